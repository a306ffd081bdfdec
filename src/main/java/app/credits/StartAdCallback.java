/*
 * onAdLoaded logs only the isFromCache flag, e.g. "cached = true", and ignores the AdSlot;
 * onAdLoadFailed logs the raw error int; onLoadStarted has no body.
 */
package app.credits;

import app.ads.AdSlot;

import callback.AdCallback;

import logging.Logger;

/** Preloads the "start" ad for the credits dialog; the result is only logged. */
public final class StartAdCallback implements AdCallback {
    public final CreditsDialog dialog;

    public StartAdCallback(CreditsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(AdSlot adObject, boolean isFromCache) {
        Logger.log("credits start ad loaded, cached = " + isFromCache);
    }

    @Override
    public void onAdLoadFailed(int error) {
        Logger.log("credits start ad failed = " + error);
    }

    @Override
    public void onLoadStarted() {
    }
}
