/*
 * Opens MenuActivity with an explicit intent from the DashboardActivity held since construction;
 * nothing here finishes the dashboard, so it stays beneath the menu.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

/** Dashboard menu button: the menu screen. */
public final class MenuButtonClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public MenuButtonClickListener(int kind, DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }
}
