/*
 * Links JavaScript in the web page to the app. A static helper builds a script that reads a blob
 * URL and returns its data URL through the Downloader interface name; getBase64FromBlobData then
 * writes that data to the public Downloads folder, posts a tap-to-open notification and opens the
 * file. The QR and login callbacks run polling loops on a main-thread Handler: each removes its
 * pending task, then posts either a one-shot result runnable or the polling task again.
 * lastDownloadTime is static, so one download debounce is shared by every instance.
 */
package com.tools.auto.recover.deleted.messages.features.dual.web;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import helpers.LoginCheckRunnable;
import helpers.LoginSuccessRunnable;
import helpers.QrCodeRunnable;
import helpers.MimeTypeTable;

import logging.Logger;

import notifications.NotificationBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import tasks.PollRunnable;

public class BlobDownloader {

    public final DualWaActivity activity;
    /**
     * Uses the main looper, so posted runnables run on the UI thread, although JavaScript
     * interface calls arrive on a WebView background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each task is created once and reused, so removeCallbacks below can cancel the exact instance
     * that was posted.
     */
    public final LoginCheckRunnable loginCheckTask = new LoginCheckRunnable(this);
    public final PollRunnable qrCheckTask = new PollRunnable(1, this);

    /**
     * A URL that does not start with "blob" gets a script that only logs. Otherwise the URL is
     * placed inside a single-quoted JavaScript string, and the script calls back only on HTTP
     * status 200, through an interface registered as Downloader.
     */
    public static String blobToBase64Script(String blobUrl) {
        if (blobUrl.startsWith("blob")) {
            return "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" +
                    blobUrl +
                    "', true);" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Downloader.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    @Keep
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) throws IOException {
        Logger.info("Download triggered " + System.currentTimeMillis());
        // A call within 100 ms of the last accepted one is dropped; for example, calls at t=1000
        // and t=1050 write only the first.
        if (System.currentTimeMillis() - lastDownloadTime >= sameFileDownloadTimeout) {
            lastDownloadTime = System.currentTimeMillis();
            Logger.info("Download outside sameFileDownloadTimeout");
            // The cast keeps the low 32 bits of the milliseconds; the value is both the
            // notification id and the PendingIntent request code.
            int uniqueId = (int) System.currentTimeMillis();
            // For "data:image/png;base64,AAAA" the header is "data:image/png;base64", which is
            // trimmed to "image/png" for the table lookup.
            String dataString = base64Data.split(",")[0];
            String mimeType = dataString;
            if (mimeType.endsWith(";base64")) {
                mimeType = mimeType.substring(0, mimeType.indexOf(";base64"));
            }
            if (mimeType.startsWith("data:")) {
                mimeType = mimeType.substring(5);
            }
            String extension = MimeTypeTable.extensionsByMime.get(mimeType.toLowerCase());
            if (extension == null) {
                // The fallback takes the text between the first '/' and the first ';' of the
                // header, for example "x-foo" from "data:application/x-foo;base64".
                extension = dataString.substring(dataString.indexOf("/") + 1, dataString.indexOf(";"));
            }
            // The stream below is opened without append, so an existing file with this timestamped
            // name is replaced.
            String fileName = "WAScanWeb_" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + "." + extension;
            Context context = activity;
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File downloadsFolders = new File(new StringBuilder().append(downloadsDir).append(File.separator).append(fileName).toString());
            String downloadsDirPath = downloadsDir.getCanonicalPath();
            // The canonical-path check rejects a name that resolves outside the Downloads
            // directory, since the extension comes from page data.
            if (!downloadsFolders.getCanonicalPath().startsWith(downloadsDirPath + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // The header is quoted so it is matched literally, and only its first occurrence is
            // removed before decoding.
            String formatBase64 = base64Data.replaceFirst(Pattern.quote(dataString), "");
            byte[] decodeFile = Base64.decode(formatBase64, Base64.DEFAULT);
            FileOutputStream fileOutputStream = new FileOutputStream(downloadsFolders, false);
            try {
                fileOutputStream.write(decodeFile);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }

            // The notification and viewer launch happen only if the file exists after the write.
            if (downloadsFolders.exists()) {
                String CHANNEL_ID = "Downloads";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String vId = context.getApplicationContext().getPackageName();
                // The authority is the package name plus ".provider"; it must match a FileProvider
                // declared for the app whose paths cover Downloads, or getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(context, vId + ".provider", downloadsFolders), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A unique request code with FLAG_CANCEL_CURRENT keeps each download's
                // PendingIntent separate from earlier ones.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, uniqueId, intent, (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT));

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    Notification notification;
                    // From API 26 on, the channel is created on the manager before notify; older
                    // versions build the notification without a channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_LOW;
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "name", importance);
                        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                                .setContentText(String.format(context.getString(R.string.notification_text_saved_as), fileName))
                                .setContentTitle(context.getString(R.string.notification_title_tap_to_open)).setContentIntent(pendingIntent)
                                .setChannelId(CHANNEL_ID)
                                .setSmallIcon(android.R.drawable.stat_notify_chat);
                        notification = builder.build();
                        notificationManager.createNotificationChannel(notificationChannel);
                    } else {
                        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
                        builder.applyDefaults();
                        builder.notification.icon = android.R.drawable.stat_notify_chat;
                        builder.contentIntent = pendingIntent;
                        builder.setContentText(String.format(context.getString(R.string.notification_text_saved_as), fileName));
                        builder.setContentTitle(context.getString(R.string.notification_title_tap_to_open));
                        notification = builder.build();
                    }
                    notificationManager.notify(uniqueId, notification);
                    // saved to download successfully
                    Toast.makeText(context, context.getString(R.string.toast_saved_to_downloads_folder), Toast.LENGTH_SHORT).show();
                    Intent inf = new Intent();
                    inf.setAction(Intent.ACTION_VIEW);
                    String vId2 = context.getApplicationContext().getPackageName();
                    inf.setDataAndType(FileProvider.getUriForFile(context, vId2 + ".provider", downloadsFolders), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                    // The file opens right away as well as through the notification; the
                    // read-grant flag lets the viewer open the provider URI.
                    inf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inf);
                }
            }

        }
    }

    /**
     * Starts at 0, so the first call in a process always passes the debounce.
     */
    public static long lastDownloadTime;
    private static final long sameFileDownloadTimeout = 100L;

    @Keep
    @JavascriptInterface
    public void hideKeyboard() {
        Logger.debug("on web hide keyboard");
    }

    @Keep
    @JavascriptInterface
    public void onGetQrCode(boolean isAvatar, String qrKey) {
        // A true isAvatar posts QrCodeRunnable once and ends polling; otherwise the check repeats
        // after 1 s. Removing the task first stops two copies from being queued.
        Logger.debug("avatar on get qr = " + isAvatar + " qrCode = " + qrKey);
        handler.removeCallbacks(qrCheckTask);
        if (isAvatar) {
            handler.post(new QrCodeRunnable(this));
        } else {
            // 继续循环
            handler.postDelayed(qrCheckTask, 1000L);
        }
    }

    @Keep
    @JavascriptInterface
    public void onLoinSuccess(boolean status) {
        Logger.debug("avatar on java flag = " + status);
        // Same loop as the QR check: success posts LoginSuccessRunnable once, and failure
        // re-checks after 2 s.
        handler.removeCallbacks(loginCheckTask);
        if (status) {
            handler.post(new LoginSuccessRunnable(this));
        } else {
            // 继续循环
            handler.postDelayed(loginCheckTask, 2000L);
        }
    }

    @Keep
    @JavascriptInterface
    public void hasUser() {
        Logger.debug("on web has user");
    }

    public BlobDownloader(DualWaActivity mActivity) {
        this.activity = mActivity;
    }
}
