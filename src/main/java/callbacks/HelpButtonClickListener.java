/*
 * Starts HowDeviceActivity through its static start helper, using the DashboardActivity kept at
 * construction as the launching context.
 */
package callbacks;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

/** Dashboard help button: the device guide. */
public final class HelpButtonClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public HelpButtonClickListener(int kind, DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HowDeviceActivity.start(activity);
    }
}
