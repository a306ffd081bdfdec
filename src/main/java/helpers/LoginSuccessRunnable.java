/*
 * Runs after a login is confirmed. It drops any still-queued posts of the downloader's qrCheckTask
 * and loginCheckTask on its handler, then hides the activity's progress.
 */
package helpers;

import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

/** Logged in: the progress text goes away and the polling stops. */
public final class LoginSuccessRunnable implements Runnable {
    public final BlobDownloader downloader;

    public LoginSuccessRunnable(BlobDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        // removeCallbacks removes only pending posts of these exact Runnable instances; a run
        // already in progress is not interrupted.
        downloader.handler.removeCallbacks(downloader.qrCheckTask);
        downloader.handler.removeCallbacks(downloader.loginCheckTask);
        downloader.activity.hideProgress();
    }
}
