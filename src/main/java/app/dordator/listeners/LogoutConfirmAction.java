/*
 * Builds and shows the logout confirmation AlertDialog for a DualWaActivity. Yes runs
 * LogoutClickListener, which clears web storage and reloads the page; No only dismisses the
 * dialog. The action returns null.
 */
package app.dordator.listeners;

import android.app.AlertDialog;

import app.functions.Action0;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class LogoutConfirmAction implements Action0 {
   public final DualWaActivity activity;

   public LogoutConfirmAction(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      DualWaActivity host = this.activity;
      // Each invocation builds new listeners and a new dialog, so repeated calls show separate
      // dialogs.
      LogoutClickListener logoutListener = new LogoutClickListener(host);
      DismissDialogListener dismissListener = new DismissDialogListener();
      (new AlertDialog.Builder(host)).setTitle((CharSequence)"Do you want to log out?").setMessage((CharSequence)"When logging out, you will need to scan the QR code again with your phone to connect Whatsapp Web.").setPositiveButton((CharSequence)"Yes", logoutListener).setNegativeButton((CharSequence)"No", dismissListener).show();
      return null;
   }
}
