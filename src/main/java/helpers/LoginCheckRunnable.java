/*
 * Injects a one-shot script into the downloader's WebView. The script answers true or false, for
 * whether a #pane-side element exists, by calling a page-side object named Downloader.
 */
package helpers;

import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

/** Asks the page whether the chat list is there, i.e. the login finished (answer: Downloader.onLoinSuccess). */
public final class LoginCheckRunnable implements Runnable {
    public static final String LOGIN_CHECK_JS = "(function(){Downloader.onLoinSuccess(!!document.querySelector('#pane-side'));})()";
    public final BlobDownloader downloader;

    public LoginCheckRunnable(BlobDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        // Without a WebView the check is skipped and nothing is reported. The null callback drops
        // the script's own return value, so the answer comes only through the bridge call.
        if (downloader.activity.webView != null) {
            downloader.activity.webView.evaluateJavascript(LOGIN_CHECK_JS, null);
        }
    }
}
