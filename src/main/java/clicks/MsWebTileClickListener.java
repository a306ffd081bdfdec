/*
 * All behavior comes from FeatureClickListener; this subclass only fixes the feature key to
 * web_ms.
 */
package clicks;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "web_ms" feature. */
public final class MsWebTileClickListener extends FeatureClickListener {
    public MsWebTileClickListener(int kind, DashboardActivity activity) {
        super(activity, "web_ms");
    }
}
