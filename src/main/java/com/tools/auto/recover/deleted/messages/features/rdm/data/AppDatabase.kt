/*
 * Room database type with one abstract accessor for each DAO: messages, contacts, temporary media
 * and settings.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data

import androidx.room.RoomDatabase
import dao.ContactDao
import app.messages.dao.MessageDao
import dao.SettingsDao
import app.messages.dao.TempMediaDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
    abstract fun contactDao(): ContactDao
    abstract fun tempMediaDao(): TempMediaDao
    abstract fun settingsDao(): SettingsDao
    companion object {
        /**
         * Volatile, so a write here is seen by other threads at once.
         */
        @Volatile private var instance: AppDatabase? = null
    }
}
