/*
 * Like the other tile listeners, but takes the activity first; it fixes the feature key to web_tg.
 */
package clicks;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "web_tg" feature. */
public final class TgWebTileClickListener extends FeatureClickListener {
    public TgWebTileClickListener(DashboardActivity activity, int kind) {
        super(activity, "web_tg");
    }
}
