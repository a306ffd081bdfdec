package handlers;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "repeater" feature. */
public final class EmojiClickListener extends FeatureClickListener {
    public EmojiClickListener(int kind, DashboardActivity activity) {
        super(activity, "repeater");
    }
}
