package clicks;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "web_tg" feature. */
public final class DirectClickListener extends FeatureClickListener {
    public DirectClickListener(DashboardActivity activity, int kind) {
        super(activity, "web_tg");
    }
}
