/*
 * Click listener whose onClick ignores its view, usable wherever a listener is required.
 */
package app.permissions;

import android.view.View;

public final class PermissionsSimpleActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The click does nothing.
    }
}
