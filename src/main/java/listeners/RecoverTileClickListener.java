/*
 * Hands the feature key "recover" and the activity to FeatureClickListener, which handles the tap.
 */
package listeners;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "recover" feature. */
public final class RecoverTileClickListener extends FeatureClickListener {
    public RecoverTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "recover");
    }
}
