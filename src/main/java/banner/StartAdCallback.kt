/*
 * Reacts to the splash ad's load result. When the ad arrives in time, it stops the StartActivity
 * countdown, hides the loading views and asks AdManager to show the "start" placement. Every end
 * handled here (shown and closed in front, failed to show, or not shown) hands control back
 * through onLoadingDone; a failed load only logs.
 */
package banner

import adevents.AdEventHandler
import ads.AdManager
import app.ads.AdSlot
import callback.AdCallback
import com.tools.auto.recover.deleted.messages.start.StartActivity
import logging.Logger

/**
 * The splash's "start" ad: once it loads while the splash is in front and still counting down,
 * the countdown stops and the ad shows; the app goes on when it closes.
 */
class StartAdCallback(private val activity: StartActivity) : AdCallback {
    override fun onAdLoaded(adObject: AdSlot, isFromCache: Boolean) {
        // A late load (countdown finished or cancelled) or one that arrives while the splash is
        // hidden is dropped, so the ad never covers a screen that has moved on.
        if (!activity.isForeground || activity.countdownFinished || activity.countdownCancelled) return
        activity.onStopCountdown()
        activity.hideLoadingViews()
        val shown = AdManager.getInstance().showAd(activity, "start", object : AdEventHandler {
            override fun onAdClicked() {}

            override fun onAdImpression() {}

            // An ad that covered the splash paused it, and onResume goes on; one that did not
            // (still in front) goes on here.
            override fun onAdClosed() {
                if (activity.isForeground) activity.onLoadingDone()
            }

            override fun onAdShowFailed(code: Int) {
                activity.onLoadingDone()
            }
        })
        // The countdown was already stopped above, so if showAd reports no show, the splash has to
        // be moved on here or it would stay stuck.
        if (!shown) activity.onLoadingDone()
    }

    /**
     * A failed load leaves the countdown alone, so the splash is not stopped by this path.
     */
    override fun onAdLoadFailed(error: Int) {
        Logger.log("start ad load failed = $error")
    }

    override fun onLoadStarted() {}
}
