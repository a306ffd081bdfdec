/*
 * Relays the full-screen events of an interstitial to its InterstitialSlot. Showing counts the
 * impression, a click goes to onClicked, dismissal becomes onAdClosed, and a show failure passes
 * the error's a field to the listener.
 */
package app.ads;

import adevents.AdEventHandler;
import logging.Logger;

public final class InterstitialCallback extends u2.FullScreenContentCallback {

    public final InterstitialSlot slot;

    public InterstitialCallback(InterstitialSlot slot) {
        super(1);
        this.slot = slot;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.debug("on int ad open");
        slot.onImpression();
    }

    @Override
    public final void onAdClicked() {
        slot.onClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdEventHandler listener = slot.listener;
        if (listener == null) {
            return;
        }
        listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(l9.AdError adError) {
        int code = adError.a;
        Logger.debug("on int ad show failed code = " + code + " msg = " + adError.b);
        AdEventHandler listener = slot.listener;
        if (listener == null) {
            return;
        }
        listener.onAdShowFailed(code);
    }
}
