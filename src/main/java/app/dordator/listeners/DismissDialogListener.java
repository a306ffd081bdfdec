package app.dordator.listeners;

import android.content.DialogInterface;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * Used as the "No" button of the logout prompt; it only closes the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      String[] keys = DualWaActivity.KEYS;
      dialog.dismiss();
   }
}
