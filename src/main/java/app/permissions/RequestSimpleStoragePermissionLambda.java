package app.permissions;

import common.EmptyResult;
import functions.SingleArgFunction;
import request.PendingPermissionRequest;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

public final class RequestSimpleStoragePermissionLambda extends LambdaBase implements SingleArgFunction {
    public final PendingPermissionRequest permissionCallback;

    /**
     * Stored under the interface type, so invoke depends only on proceed.
     */
    public RequestSimpleStoragePermissionLambda(SimpleStoragePermissionCallbacks simpleStoragePermissionCallbacks) {
        super(1);
        this.permissionCallback = simpleStoragePermissionCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        // Has no effect if the callbacks' weakly held simple activity has already been collected.
        this.permissionCallback.proceed();
        return EmptyResult.INSTANCE;
    }
}
