package actions;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "direct" feature. */
public final class CleanClickListener extends FeatureClickListener {
    public CleanClickListener(int kind, DashboardActivity activity) {
        super(activity, "direct");
    }
}
