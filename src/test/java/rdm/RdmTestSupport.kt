/*
 * Test helpers that drive the notification capture service and read back what it stored. capture
 * builds a fresh service and feeds it one messaging-style notification per sender and text pair
 * through post. It then polls messages until every pair is found in the database, and
 * persistedMedia reads the media repository the same way. waitUntil is the shared poll: it pumps
 * the main looper and sleeps between checks, so work that moves between background threads and the
 * main thread can finish.
 */
package rdm

import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import org.robolectric.RuntimeEnvironment
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.service.MsgNotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ChatItem
import model.MediaItem
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Shared helpers: the app, waiting on background work, and WhatsApp-like notifications. */
object RdmTestSupport {
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 600 rounds with a 10 ms sleep each, so the wait gives up after roughly six seconds
        // plus the time spent idling the looper.
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Runs blocking database work off the main thread, as the app does. */
    fun <T> bg(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Takes only the first emission of the DAO flow, which is a snapshot of the sender's stored
     * rows at the moment of the call.
     */
    fun messages(sender: String): List<ChatItem> = runBlocking { app.msgRepository.messageDao.observeBySender(sender).first() }

    fun persistedMedia(): List<MediaItem> = runBlocking { app.mediaRepository().mediaFiles.first() }

    /** Posts a WhatsApp-style chat notification (one message at [time]) to the capture service. */
    fun post(service: MsgNotificationService, sender: String, text: String, time: Long, pkg: String = "com.whatsapp") {
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName("Me").build())
            .addMessage(text, time, Person.Builder().setName(sender).build())
        val notification = NotificationCompat.Builder(app, "msg").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(sender).setContentText(text).setStyle(style).build()
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, "tag", 0, 0, 0, notification,
            android.os.Process.myUserHandle(), time))
    }

    fun captureService(): MsgNotificationService = Robolectric.buildService(MsgNotificationService::class.java).create().get()

    fun capture(vararg messages: Pair<String, String>) {
        val service = captureService()
        var time = System.currentTimeMillis() - 60_000
        // Times start one minute in the past and grow by 1 per message, so three pairs are posted
        // at now-60000, now-59999 and now-59998 ms, each with its own time.
        for ((sender, text) in messages) post(service, sender, text, time++)
        // Each pair's text must appear among its own sender's rows; if one is still missing when
        // waitUntil times out, the test fails.
        waitUntil("capture") { messages.all { (s, t) -> messages(s).any { it.msg == t } } }
    }
}
