/*
 * Pending request for READ_EXTERNAL_STORAGE on PermissionsSimpleActivity. proceed asks with
 * request code 2 and cancel shows the denial toast. Both skip silently once the weakly held
 * activity has been collected.
 */
package app.permissions;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import com.google.android.gms.internal.ads.ToastUtil;

import androidx.core.app.ActivityCompat;
import request.PendingPermissionRequest;

import java.lang.ref.WeakReference;

public final class SimpleStoragePermissionCallbacks implements PendingPermissionRequest {
    public final WeakReference<PermissionsSimpleActivity> activityRef;

    public SimpleStoragePermissionCallbacks(PermissionsSimpleActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void cancel() {
        PermissionsSimpleActivity activity = this.activityRef.get();
        // The activity may already be gone by the time a dialog button fires.
        if (activity == null) return;
        ToastUtil.showLong(activity, R.string.permission_storage_denied);
    }

    @Override
    public final void proceed() {
        PermissionsSimpleActivity activity = this.activityRef.get();
        if (activity == null) return;
        // Code 2 separates this result from codes 0, 1 and 3.
        ActivityCompat.requestPermissions(activity, SimplePermissionsFactory.storagePermissions, 2);
    }
}
