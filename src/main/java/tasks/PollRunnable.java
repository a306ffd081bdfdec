package tasks;

import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

/** Kind 1: asks the page whether it shows the QR code or the user's avatar (answer: Downloader.onGetQrCode). */
public final class PollRunnable implements Runnable {
    public static final String QR_CHECK_JS = "(function(){var q=document.querySelector('[data-ref]');"
            + "var a=document.querySelector('#side, #pane-side, header img');"
            + "Downloader.onGetQrCode(!!a, q ? q.getAttribute('data-ref') : '');})()";
    public final int kind;
    public final BlobDownloader downloader;

    public PollRunnable(int kind, BlobDownloader downloader) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public void run() {
        if (kind == 1 && downloader.activity.webView != null) {
            downloader.activity.webView.evaluateJavascript(QR_CHECK_JS, null);
        }
    }
}
