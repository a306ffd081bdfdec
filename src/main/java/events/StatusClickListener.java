package events;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "stylish" feature. */
public final class StatusClickListener extends FeatureClickListener {
    public StatusClickListener(int kind, DashboardActivity activity) {
        super(activity, "stylish");
    }
}
