/*
 * Holds the app's single Room database and the repositories built on its DAOs, each created lazily
 * on first access and kept for the life of the process. The message and conversation repositories
 * both wrap messageDao, and several accessor names return the same instances.
 */
package com.tools.auto.recover.deleted.messages.app

import android.app.Application
import androidx.room.Room
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase
import repository.ConversationRepository
import repository.MsgRepository
import repository.TempMediaRepository
import util.AppContext

/** The application: sets the context holder before any screen runs. */
class MyApp : Application() {

    /**
     * The database opens only when something first asks for it; Kotlin's default lazy is
     * synchronized, so concurrent first calls still build one instance.
     */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "rdm_database").build()
    }
    val msgRepository by lazy { MsgRepository(database.messageDao()) }
    val conversationRepository by lazy { ConversationRepository(database.messageDao()) }
    private val tempMediaRepository by lazy { TempMediaRepository(database.tempMediaDao()) }

    fun messageRepository(): MsgRepository = msgRepository
    fun chatRepository(): ConversationRepository = conversationRepository
    /**
     * Returns the same ConversationRepository instance as chatRepository.
     */
    fun contactRepository(): ConversationRepository = conversationRepository
    fun mediaRepository(): TempMediaRepository = tempMediaRepository
    fun getMediaRepository(): TempMediaRepository = tempMediaRepository

    override fun onCreate() {
        super.onCreate()
        AppContext.set(this)
    }
}
