/*
 * Relays full-screen show events of an app-open ad to its AppOpenSlot. Showing counts an
 * impression through onImpression, dismissal reaches the slot's listener as a close, and a show
 * failure passes the error's a field to the listener as the code.
 */
package app.ads;

import adevents.AdEventHandler;
import logging.Logger;

/**
 * Used by AppOpenSlot. Only impression, close and show failure are overridden, so clicks are not
 * forwarded to onClicked from here.
 */
public final class AppOpenFullScreenCallback extends u2.FullScreenContentCallback {
    public final AppOpenSlot slot;

    public AppOpenFullScreenCallback(AppOpenSlot share) {
        super(1);
        this.slot = share;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.debug("on int ad open");
        // The impression is counted when the content shows, so each successful show adds one to
        // the slot's stored per-placement count.
        slot.onImpression();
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
