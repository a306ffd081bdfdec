package app.permissions;

import android.view.View;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

/**
 * Holds no state, so one instance can be shared by any number of views.
 */
public final class PermissionsSimpleActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Only touches the activity class; the click does nothing else.
        int i = PermissionsSimpleActivity.CLASS_INIT;
    }
}
