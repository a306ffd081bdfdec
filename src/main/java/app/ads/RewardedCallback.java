package app.ads;

import adevents.AdEventHandler;
import logging.Logger;

/**
 * Routes the rewarded ad's events to the slot: s to impression counting, o to clicks, p to close
 * and onAdFailedToShowFullScreenContent to show failure.
 */
public final class RewardedCallback extends u2.FullScreenContentCallback {

    public final RewardedSlot slot;

    public RewardedCallback(RewardedSlot slot) {
        super(1);
        this.slot = slot;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        slot.onImpression();
    }

    @Override
    public final void onAdClicked() {
        slot.onClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // With no listener set, the close event is dropped.
        AdEventHandler listener = slot.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(l9.AdError adError) {
        int code = adError.a;
        Logger.debug("on int ad show failed code = " + code + " msg = " + adError.b);
        AdEventHandler listener = slot.listener;
        if (listener != null) {
            listener.onAdShowFailed(code);
        }
    }
}
