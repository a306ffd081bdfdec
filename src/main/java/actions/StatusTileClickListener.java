package actions;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "status" feature. */
public final class StatusTileClickListener extends FeatureClickListener {
    public StatusTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "status");
    }
}
