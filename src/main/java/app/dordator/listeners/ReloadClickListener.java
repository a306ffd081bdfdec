/*
 * Click listener that opens a ReloadConfirmationDialog with two actions for the same activity:
 * LogoutConfirmAction, which asks whether to log out, and ReloadAction, which shows progress and
 * reloads. Each click builds a new dialog and shows it under the tag ReloadConfirmationDialog.
 */
package app.dordator.listeners;

import android.view.View;

import app.credits.ReloadConfirmationDialog;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class ReloadClickListener implements View.OnClickListener {
   public final DualWaActivity activity;

   public ReloadClickListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DualWaActivity host = this.activity;
      LogoutConfirmAction logoutAction = new LogoutConfirmAction(host);
      ReloadAction reloadAction = new ReloadAction(host);
      (new ReloadConfirmationDialog(logoutAction, reloadAction)).show(host.getSupportFragmentManager(), "ReloadConfirmationDialog");
   }
}
