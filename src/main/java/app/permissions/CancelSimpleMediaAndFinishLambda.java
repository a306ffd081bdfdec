/*
 * Dialog callback that cancels a pending media permission request on PermissionsSimpleActivity and
 * then finishes that activity. RequestSimpleMediaPermissionLambda proceeds with the same callbacks
 * instead.
 */
package app.permissions;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import request.PendingPermissionRequest;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelSimpleMediaAndFinishLambda extends Lambda implements Function1 {
    public final PermissionsSimpleActivity activity;
    public final PendingPermissionRequest permissionCallback;

    public CancelSimpleMediaAndFinishLambda(SimpleMediaPermissionCallbacks simpleMediaPermissionCallbacks, PermissionsSimpleActivity activity) {
        super(1);
        this.permissionCallback = simpleMediaPermissionCallbacks;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-MaterialDialog argument throws before anything happens.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // Cancel comes before finish, so the denial toast is shown first.
        this.permissionCallback.cancel();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
