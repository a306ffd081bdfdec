/*
 * Reads the src of the first img inside a header element of the page, or an empty string, and
 * passes it to AvatarLogCallback. It then queues the downloader's loginCheckTask on its handler.
 */
package helpers;

import app.dordator.listeners.AvatarLogCallback;

import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

/** The avatar is shown: logs it and starts the login check. */
public final class QrCodeRunnable implements Runnable {
    public final BlobDownloader downloader;

    public QrCodeRunnable(BlobDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        if (downloader.activity.webView != null) {
            // evaluateJavascript hands the callback a JSON-encoded result, so the string arrives
            // wrapped in quotes.
            downloader.activity.webView.evaluateJavascript("(function(){var a=document.querySelector('header img');return a ? a.src : '';})()", new AvatarLogCallback());
        }
        // This sits outside the WebView check, so the login check is queued on every run.
        downloader.handler.post(downloader.loginCheckTask);
    }
}
