/*
 * Hands the feature key "stylish" and the activity to the shared FeatureClickListener, which does
 * the actual click handling.
 */
package events;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "stylish" feature. */
public final class StylishTileClickListener extends FeatureClickListener {
    public StylishTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "stylish");
    }
}
