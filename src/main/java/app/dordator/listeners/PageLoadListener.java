/*
 * Ad event handler that tells a DualWaActivity whether an ad is on screen. An impression sets
 * adLoaded to true and a close sets it to false. Show failures and clicks are ignored, so a failed
 * show leaves the previous state in place.
 */
package app.dordator.listeners;

import adevents.AdEventHandler;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class PageLoadListener implements AdEventHandler {
   public final DualWaActivity activity;

   public PageLoadListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdClosed() {
      this.activity.setAdLoaded(false);
   }

   @Override
   public final void onAdImpression() {
      this.activity.setAdLoaded(true);
   }

   @Override
   public final void onAdShowFailed(int code) {
   }

   @Override
   public final void onAdClicked() {
   }
}
