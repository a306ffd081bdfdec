package app.ads;

import logging.Logger;

/** Paid-event listener handed to the app-open ad's show: logs the value of the shown ad. */
public final class AppOpenShowListener implements l9.OnPaidEventListener {
    public final AppOpenSlot slot;

    public AppOpenShowListener(AppOpenSlot slot) {
        this.slot = slot;
    }

    @Override
    public void onPaidEvent(l9.AdValue adValue) {
        Logger.debug("on paid open value = " + adValue.c + " currency = " + adValue.b + " precision = " + adValue.a + " place = " + slot.adPlaceId);
    }
}
