/*
 * Hands the feature key "repeater" and the activity to the shared FeatureClickListener, which
 * handles the tap.
 */
package handlers;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "repeater" feature. */
public final class RepeaterTileClickListener extends FeatureClickListener {
    public RepeaterTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "repeater");
    }
}
