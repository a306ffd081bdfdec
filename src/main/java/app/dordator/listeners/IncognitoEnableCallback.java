/*
 * Turns incognito mode on for a DualWaActivity. It sets the flag, marks the incognito button as
 * selected, reloads the page so the change applies, and shows a short toast. It returns null
 * because the action has no result.
 */
package app.dordator.listeners;

import app.functions.Action0;

import com.google.android.gms.internal.ads.ToastUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class IncognitoEnableCallback implements Action0 {
   public final DualWaActivity activity;

   public IncognitoEnableCallback(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      DualWaActivity host = this.activity;
      host.incognitoMode = true;
      host.incognitoButton.setSelected(true);
      host.reloadPage();
      ToastUtil.showShort(host, R.string.incognito_mode_enable);
      return null;
   }
}
