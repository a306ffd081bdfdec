/*
 * Hands the feature key "emoji" to FeatureClickListener. Here the activity is the first
 * constructor argument.
 */
package listeners;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "emoji" feature. */
public final class EmojiTileClickListener extends FeatureClickListener {
    public EmojiTileClickListener(DashboardActivity activity, int kind) {
        super(activity, "emoji");
    }
}
