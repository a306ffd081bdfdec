package actions;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "status" feature. */
public final class ShareClickListener extends FeatureClickListener {
    public ShareClickListener(int kind, DashboardActivity activity) {
        super(activity, "status");
    }
}
