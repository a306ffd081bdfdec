/*
 * Turns posted notifications from two messenger packages into stored messages.
 * onNotificationPosted filters by package, read extracts the messages, and the message
 * repository's capture stores each one with the notification key and its time. All writes run in
 * one coroutine scope limited to one thread and under one mutex. As a result, captures are applied
 * in the order their notifications were posted.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.app.Notification
import android.app.Person
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

/** Captures WhatsApp's message notifications into msg_table (and marks the ones later deleted). */
class MsgNotificationService : NotificationListenerService() {

    /** One message read from a notification. */
    data class Captured(val sender: String, val text: String, val time: Long)

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        /**
         * Notifications from other packages are ignored before any extras are read.
         */
        if (sbn == null || sbn.packageName !in PACKAGES) return
        val messages = read(sbn.notification)
        if (messages.isEmpty()) return
        val repository = (application as MyApp).messageRepository()
        /**
         * Gives a minute-precision date string stored next to the timestamp; a new formatter is
         * made for each notification and used only inside the single coroutine below.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // one writer, in posting order: a deletion notice never overtakes its message
        scope.launch {
            lock.withLock { for (m in messages) {
                // The message time is passed twice, as the time and as the row id, so the same
                // message repeated in a later notification carries the same id.
                val row = repository.capture(m.sender, m.text, m.time, dateFormat.format(Date(m.time)), sbn.key, m.time)
                if (row != null) Logger.log("captured message of ${m.sender}, deleted = ${row.waDeleted}")
            } }
        }
    }

    companion object {
        val PACKAGES = setOf("com.whatsapp", "com.whatsapp.w4b")
        /**
         * SupervisorJob keeps one failed capture from cancelling the scope; the single-thread
         * limit and the mutex keep the writes in sequence.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
        private val lock = Mutex()

        /**
         * The chat's messages: a messaging-style notification lists them (each with its own time,
         * which identifies it as its row id); otherwise its title and text are one message.
         * Group summaries and WhatsApp's own status notifications are skipped.
         */
        fun read(notification: Notification): List<Captured> {
            if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return emptyList()
            val extras = notification.extras ?: return emptyList()
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            val chat = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.toString()
            // A messaging-style notification carries each of its messages as a Bundle in this
            // array.
            val bundles = extras.getParcelableArray(Notification.EXTRA_MESSAGES)
            if (bundles != null) {
                return bundles.filterIsInstance<Bundle>().mapNotNull { b ->
                    val text = b.getCharSequence("text")?.toString() ?: return@mapNotNull null
                    val person = b.getCharSequence("sender")?.toString()
                        ?: (@Suppress("DEPRECATION") b.getParcelable<Person>("sender_person"))?.name?.toString()
                    // The conversation title, which group chats set, is preferred over the person,
                    // so all of a group's messages are stored under the group name; with neither,
                    // the notification title is used.
                    val sender = chat ?: person ?: title ?: return@mapNotNull null
                    // A bundle without "time" gives 0, the Bundle default.
                    Captured(sender, text, b.getLong("time"))
                }
            }
            val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return emptyList()
            // A plain notification needs a title other than the app's own name; with one, it
            // becomes a single message with the title as sender and the post time as its time.
            if (title == null || title == "WhatsApp") return emptyList()
            return listOf(Captured(title, text, notification.`when`))
        }
    }
}
