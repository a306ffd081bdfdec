package app.permissions;

import common.EmptyResult;
import functions.SingleArgFunction;
import request.PendingPermissionRequest;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

public final class RequestSimpleMediaPermissionLambda extends LambdaBase implements SingleArgFunction {
    public final PendingPermissionRequest permissionCallback;

    /**
     * Stored under the interface type, so invoke depends only on proceed.
     */
    public RequestSimpleMediaPermissionLambda(SimpleMediaPermissionCallbacks simpleMediaPermissionCallbacks) {
        super(1);
        this.permissionCallback = simpleMediaPermissionCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        // Has no effect if the callbacks' weakly held simple activity has already been collected.
        this.permissionCallback.proceed();
        return EmptyResult.INSTANCE;
    }
}
