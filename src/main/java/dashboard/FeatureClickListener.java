/*
 * Click listener that carries a feature key. Every click passes that same string to the
 * dashboard's handleFeatureClick, and subclasses only fix the key in their constructors.
 */
package dashboard;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

/** A dashboard tile's click: hands its feature to the dashboard. */
public class FeatureClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final String feature;

    public FeatureClickListener(DashboardActivity activity, String feature) {
        this.activity = activity;
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        activity.handleFeatureClick(feature);
    }
}
