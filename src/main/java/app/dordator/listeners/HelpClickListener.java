/*
 * Click listener that opens the HowDeviceActivity guide through that activity's static start
 * helper, using the stored DualWaActivity as the launching context.
 */
package app.dordator.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class HelpClickListener implements View.OnClickListener {
   public final DualWaActivity activity;

   public HelpClickListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HowDeviceActivity.start(this.activity);
   }
}
