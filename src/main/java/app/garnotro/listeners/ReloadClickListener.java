/*
 * Reload button handler. On the dual chat screen it shows a ReloadConfirmationDialog holding a
 * ClearWebDataTask and a ReloadWebTask with variant 0; on the web screen it opens the "blank"
 * feature.
 */
package app.garnotro.listeners;

import android.view.View;

import app.banner.BaseActivity;
import app.credits.ReloadConfirmationDialog;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

public final class ReloadClickListener implements View.OnClickListener {
    // 0 acts on a DualChatActivity, anything else on a WaWebActivity
    public final int variant;
    public final BaseActivity target;

    public ReloadClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                DualChatActivity activity = (DualChatActivity) this.target;
                activity.getClass();
                // Nothing is cleared or reloaded here; the tasks run only if the dialog calls
                // them.
                ReloadConfirmationDialog reloadConfirmationDialog = new ReloadConfirmationDialog(new ClearWebDataTask(activity), new ReloadWebTask(activity, 0));
                // The tag "ReloadConfirmationDialog" names the fragment in the activity's support
                // fragment manager.
                reloadConfirmationDialog.show(activity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                return;
            }
            default: {
                ((WaWebActivity) this.target).openFeature("blank");
                return;
            }
        }
    }
}
