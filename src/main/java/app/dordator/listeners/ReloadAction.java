/*
 * Action that shows a "reloading..." progress message on a DualWaActivity and then reloads its
 * page. The progress comes first so it is visible while the reload runs. It returns null.
 */
package app.dordator.listeners;

import app.functions.Action0;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class ReloadAction implements Action0 {
   public final DualWaActivity activity;

   public ReloadAction(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      DualWaActivity host = this.activity;
      host.showProgress("reloading...");
      host.reloadPage();
      return null;
   }
}
