package app.permissions;

import common.EmptyResult;
import functions.SingleArgFunction;
import request.PendingPermissionRequest;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

public final class RequestMediaPermissionLambda extends LambdaBase implements SingleArgFunction {
    public final PendingPermissionRequest permissionCallback;

    /**
     * Stored under the interface type, so invoke depends only on proceed.
     */
    public RequestMediaPermissionLambda(MediaPermissionCallbacks mediaPermissionCallbacks) {
        super(1);
        this.permissionCallback = mediaPermissionCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        // Has no effect if the callbacks' weakly held activity has already been collected.
        this.permissionCallback.proceed();
        return EmptyResult.INSTANCE;
    }
}
