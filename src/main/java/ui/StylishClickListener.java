package ui;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "blank" feature. */
public final class StylishClickListener extends FeatureClickListener {
    public StylishClickListener(int kind, DashboardActivity activity) {
        super(activity, "blank");
    }
}
