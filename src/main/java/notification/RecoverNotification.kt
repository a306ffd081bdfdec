/*
 * Builds, but does not post, the notification that opens DeletedActivity. The launch intent
 * carries the extra bundle_key_from set to notification. Tapping it opens that screen and removes
 * the notification. The caller posts the result, and posting it again under the same id replaces
 * the earlier notification with that id.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity

/** "A deleted media file was recovered": opens the deleted-messages screen. */
object RecoverNotification {
    /**
     * Posting with a fixed id replaces any notification showing under the same id instead of
     * adding another.
     */
    const val ID = 1107
    private const val CHANNEL = "rdm_recovered"

    @JvmStatic
    fun build(context: Context): Notification {
        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not add a duplicate, so building repeatedly is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.rdm_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(context, DeletedActivity::class.java)
            .putExtra("bundle_key_from", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
        // its extras. FLAG_IMMUTABLE is required when targeting API 31 and later.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_save)
            .setContentTitle(context.getString(R.string.rdm_recovered_title))
            .setContentText(context.getString(R.string.rdm_recovered_desc))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
    }
}
