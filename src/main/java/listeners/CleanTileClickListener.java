/*
 * Hands the feature key "clean" to FeatureClickListener. Note the activity comes first in this
 * constructor's arguments.
 */
package listeners;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "clean" feature. */
public final class CleanTileClickListener extends FeatureClickListener {
    public CleanTileClickListener(DashboardActivity activity, int kind) {
        super(activity, "clean");
    }
}
