/*
 * Action that only reloads the page of a DualWaActivity, without the progress message that
 * ReloadAction shows first. It returns null.
 */
package app.dordator.listeners;

import app.functions.Action0;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class RefreshAction implements Action0 {
   public final DualWaActivity activity;

   public RefreshAction(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.reloadPage();
      return null;
   }
}
