/*
 * Dialog callback that continues a pending media permission request on PermissionsSimpleActivity
 * through SimpleMediaPermissionCallbacks.
 */
package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import request.PendingPermissionRequest;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestSimpleMediaPermissionLambda extends Lambda implements Function1 {
    public final PendingPermissionRequest permissionCallback;

    public RequestSimpleMediaPermissionLambda(SimpleMediaPermissionCallbacks simpleMediaPermissionCallbacks) {
        super(1);
        this.permissionCallback = simpleMediaPermissionCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-MaterialDialog argument throws before proceed runs. proceed then does
        // nothing if the weakly held activity is gone.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.permissionCallback.proceed();
        return Unit.INSTANCE;
    }
}
