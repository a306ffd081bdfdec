/*
 * Wraps a NotificationCompat.Builder. Text, title and auto-cancel go straight into it. The icon
 * and content intent are read only at build time, from notification.icon and the contentIntent
 * field, so both must be set before build is called.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Pre-O notification builder (NotificationCompat.Builder) with the fields BlobDownloader sets. */
public final class NotificationBuilder {
    /**
     * Serves only as a holder for the icon value; this Notification object itself is never built
     * or posted here.
     */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public void applyDefaults() {
        builder.setAutoCancel(true);
    }

    public void setContentText(CharSequence text) {
        builder.setContentText(text);
    }

    public void setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public Notification build() {
        return builder.setSmallIcon(notification.icon).setContentIntent(contentIntent).build();
    }
}
