package actions;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "direct" feature. */
public final class DirectTileClickListener extends FeatureClickListener {
    public DirectTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "direct");
    }
}
