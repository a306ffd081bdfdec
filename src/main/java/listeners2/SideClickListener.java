/*
 * Click listener whose mode selects the action. Mode 0 breaks out of the switch and shows a new
 * LeftDialog from a NameGenActivity host, while any other mode makes a DashboardActivity host
 * handle the quotes feature.
 */
package listeners2;

import android.view.View;

import app.banner.BaseActivity;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import leftdialog.LeftDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SideClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                // Leaving the switch is the only way to reach the dialog code below; every other
                // mode returns inside the default branch.
                break;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity)this.host;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.handleFeatureClick("quotes");
                return;
        }

        // Casting fails with ClassCastException if the host is not a NameGenActivity, and the
        // check below throws on a null host.
        NameGenActivity nameGenActivity = (NameGenActivity)this.host;
        Intrinsics.checkNotNullParameter(nameGenActivity, "this$0");
        LeftDialog leftDialog = new LeftDialog();
        if (!leftDialog.isAdded()) {
            leftDialog.show(nameGenActivity.getSupportFragmentManager(), "left_dialog");
        }

    }

    public SideClickListener(BaseActivity data, int mode) {
        this.host = data;
        this.mode = mode;
    }
}
