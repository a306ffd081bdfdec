/*
 * Pending request for the media permission set on PermissionsSimpleActivity. proceed asks with
 * request code 3 and cancel shows the storage-denied toast. Both do nothing once the activity has
 * been collected.
 */
package app.permissions;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import com.google.android.gms.internal.ads.ToastUtil;

import androidx.core.app.ActivityCompat;
import request.PendingPermissionRequest;

import java.lang.ref.WeakReference;

public final class SimpleMediaPermissionCallbacks implements PendingPermissionRequest {
    /**
     * Held weakly, so this callback cannot keep the activity alive.
     */
    public final WeakReference<PermissionsSimpleActivity> activityRef;

    public SimpleMediaPermissionCallbacks(PermissionsSimpleActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void cancel() {
        PermissionsSimpleActivity activity = this.activityRef.get();
        if (activity == null) return;
        ToastUtil.showLong(activity, R.string.permission_storage_denied);
    }

    @Override
    public final void proceed() {
        PermissionsSimpleActivity activity = this.activityRef.get();
        if (activity == null) return;
        // Code 3 keeps this result apart from codes 0, 1 and 2.
        ActivityCompat.requestPermissions(activity, SimplePermissionsFactory.mediaPermissions, 3);
    }
}
