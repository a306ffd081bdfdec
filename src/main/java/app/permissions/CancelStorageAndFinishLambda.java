package app.permissions;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import common.EmptyResult;
import functions.SingleArgFunction;
import request.PendingPermissionRequest;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Holds the activity strongly, while the callbacks object holds it only weakly.
 */
public final class CancelStorageAndFinishLambda extends LambdaBase implements SingleArgFunction {
    public final PermissionsActivity activity;
    public final PendingPermissionRequest permissionCallback;

    public CancelStorageAndFinishLambda(StoragePermissionCallbacks storagePermissionCallbacks, PermissionsActivity activity) {
        super(1);
        this.permissionCallback = storagePermissionCallbacks;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        // The denial message is raised before finish, while the activity has not yet started
        // closing.
        this.permissionCallback.cancel();
        this.activity.finish();
        return EmptyResult.INSTANCE;
    }
}
