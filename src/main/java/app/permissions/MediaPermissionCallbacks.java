/*
 * Pending request for the media permission set on PermissionsActivity. proceed asks the system
 * with request code 1 and cancel shows the storage-denied toast. Both do nothing once the activity
 * has been collected.
 */
package app.permissions;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import com.google.android.gms.internal.ads.ToastUtil;

import androidx.core.app.ActivityCompat;
import request.PendingPermissionRequest;

import java.lang.ref.WeakReference;

public final class MediaPermissionCallbacks implements PendingPermissionRequest {
    /**
     * Held weakly, so a stored callback does not keep the activity alive.
     */
    public final WeakReference<PermissionsActivity> activityRef;

    public MediaPermissionCallbacks(PermissionsActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void cancel() {
        PermissionsActivity activity = this.activityRef.get();
        if (activity == null) return;
        ToastUtil.showLong(activity, R.string.permission_storage_denied);
    }

    @Override
    public final void proceed() {
        PermissionsActivity activity = this.activityRef.get();
        if (activity == null) return;
        // Code 1 keeps this result apart from codes 0, 2 and 3 used by the other callbacks.
        ActivityCompat.requestPermissions(activity, AudioCodecHelper.mediaPermissions, 1);
    }
}
