/*
 * Toggles incognito mode on a DualWaActivity. Turning it off happens at once with a reload and a
 * toast. Turning it on goes through a CreditsDialog, whose onAdClosed action is set to
 * IncognitoEnableCallback, so the mode is enabled only when that action runs and not on this
 * click.
 */
package app.dordator.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.credits.CreditsDialog;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.ToastUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class IncognitoToggleListener implements View.OnClickListener {
   public final DualWaActivity activity;

   public IncognitoToggleListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DualWaActivity host = this.activity;
      // The flag, the button's selected state and the page are changed together, so the button
      // always shows the current mode.
      if(host.incognitoMode) {
         host.incognitoMode = false;
         host.incognitoButton.setSelected(false);
         host.reloadPage();
         ToastUtil.showShort(host, R.string.incognito_mode_disable);
      } else {
         FragmentManager fragmentManager = host.getSupportFragmentManager();
         int requestCode = CreditsDialog.requestCode;
         Intrinsics.checkNotNullParameter(fragmentManager, "fm");
         CreditsDialog dialog = new CreditsDialog();
         // The guard avoids showing a dialog that is already added; a newly built fragment is not
         // yet added, so the dialog is shown here.
         if(!dialog.isAdded()) {
            dialog.show(fragmentManager, "sud");
         }

         // Enabling is deferred to this callback. If the dialog never invokes it, incognito mode
         // stays off.
         dialog.onAdClosed = new IncognitoEnableCallback(host);
      }

   }
}
