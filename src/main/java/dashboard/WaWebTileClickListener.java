/*
 * A FeatureClickListener fixed to the key web_wa, so its clicks reach handleFeatureClick with that
 * string.
 */
package dashboard;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

/** Dashboard tile: opens the "web_wa" feature. */
public final class WaWebTileClickListener extends FeatureClickListener {
    public WaWebTileClickListener(DashboardActivity activity) {
        super(activity, "web_wa");
    }
}
