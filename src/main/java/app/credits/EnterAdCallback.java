/*
 * Each of the four AdEventHandler callbacks writes one Logger line prefixed "credits enter ad";
 * none of them touches the dialog.
 */
package app.credits;

import adevents.AdEventHandler;

import logging.Logger;

/** Show events of the credits dialog's reward ad; the dialog acts as soon as the ad starts, so these only log. */
public final class EnterAdCallback implements AdEventHandler {
    public final CreditsDialog dialog;

    public EnterAdCallback(CreditsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdClicked() {
        Logger.log("credits enter ad clicked");
    }

    @Override
    public void onAdImpression() {
        Logger.log("credits enter ad shown");
    }

    @Override
    public void onAdClosed() {
        Logger.log("credits enter ad closed");
    }

    @Override
    public void onAdShowFailed(int code) {
        // The code is appended as it comes; e.g. 3 logs "credits enter ad show failed = 3".
        Logger.log("credits enter ad show failed = " + code);
    }
}
