package ui;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "blank" feature. */
public final class BlankTileClickListener extends FeatureClickListener {
    public BlankTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "blank");
    }
}
