/*
 * Holds the dashboard and, on every click, passes it to ActivityNavigator.onDashboardAction; the
 * clicked view is not used.
 */
package dashboard;

import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import navigation.ActivityNavigator;

/** Dashboard rate button: the app's store page. */
public final class RateButtonClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public RateButtonClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityNavigator.onDashboardAction(activity);
    }
}
