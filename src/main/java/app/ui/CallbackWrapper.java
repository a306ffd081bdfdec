package app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.facebook.internal.l0;
import com.google.android.material.search.SearchView;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import viewcompat.InsetsListener;
import viewcompat.ViewInsets;

/**
 * Holds one KeyEvent.Callback and casts it per use: a PermissionsSimpleActivity for activity
 * results and a SearchView for insets. The wrong kind throws ClassCastException.
 */
public final class CallbackWrapper implements l0.a_2, InsetsListener, androidx.activity.result.a_2 {
    public final KeyEvent.Callback callback;

    public CallbackWrapper(KeyEvent.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Object result) {
        PermissionsSimpleActivity permissionsSimpleActivity = (PermissionsSimpleActivity) this.callback;
        ActivityResult activityResult = (ActivityResult) result;
        int ignored = PermissionsSimpleActivity.ACTIVITY_ID;
        Intrinsics.checkNotNullParameter(permissionsSimpleActivity, "this$0");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("allow notification result = ");
        sb2.append(activityResult.a);
        sb2.append(" uri = ");
        Intent intent = activityResult.b;
        // The result Intent may be null, and the log then reads "uri = null".
        sb2.append(intent != null ? intent.getData() : null);
        Logger.log(sb2.toString());
        // Notification access is read after the result is logged, so it reflects the state at
        // callback time.
        Logger.log("notification manager enable = " + permissionsSimpleActivity.isNotificationAccessEnabled());
    }

    @Override // viewcompat.InsetsListener
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        // The received insets object is returned as is after SearchView.e handles it.
        SearchView.e((SearchView) this.callback, insets);
        return insets;
    }
}
