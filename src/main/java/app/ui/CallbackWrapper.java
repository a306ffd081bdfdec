/*
 * Serves one stored object as either an activity-result callback or a window-insets listener. As a
 * result callback it treats the object as PermissionsSimpleActivity and logs the result code, the
 * result Intent's data URI and whether notification access is now enabled. As an insets listener
 * it treats the object as a SearchView. The object must match the role the instance is used in, or
 * the cast throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.search.SearchView;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CallbackWrapper implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final KeyEvent.Callback callback;

    public CallbackWrapper(KeyEvent.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.callback;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(permissionsSimpleActivity, "this$0");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("allow notification result = ");
        sb2.append(activityResult.getResultCode());
        sb2.append(" uri = ");
        Intent intent = activityResult.getData();
        // A result with no Intent logs "uri = null" rather than failing.
        sb2.append(intent != null ? intent.getData() : null);
        Logger.log(sb2.toString());
        Logger.log("notification manager enable = " + permissionsSimpleActivity.isNotificationAccessEnabled());
    }

    /**
     * Example: a status-bar top inset of 24 px enables the spacer, while an inset of 0 disables
     * it.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The received insets object is returned as is after the SearchView sets its status-bar spacer from it.
        ((SearchView) this.callback).setStatusBarSpacerEnabled(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0);
        return insets;
    }
}
