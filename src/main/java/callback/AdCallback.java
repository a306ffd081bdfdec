/*
 * Reports one ad load through three calls: the request starting, a loaded AdSlot, or a failure.
 */
package callback;

import app.ads.AdSlot;

/** Load events of one placement's ad (also reached as adevents/app.adcallbacks AdCallback). */
public interface AdCallback {
    /** The ad is ready; isFromCache is true when an earlier load is handed out again. */
    void onAdLoaded(AdSlot adObject, boolean isFromCache);

    /**
     * The error is a bare int code; StartAdCallback only logs it.
     */
    void onAdLoadFailed(int error);

    /** The request went out (native ads report it once the loader runs). */
    void onLoadStarted();
}
