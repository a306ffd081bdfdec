package app.permissions;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import common.EmptyResult;
import functions.SingleArgFunction;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Keeps a strong reference to the simple activity for as long as this lambda itself is held.
 */
public final class FinishSimpleActivityLambdaOne extends LambdaBase implements SingleArgFunction {
    public final PermissionsSimpleActivity activity;

    public FinishSimpleActivityLambdaOne(PermissionsSimpleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result is only checked; any value closes the screen.
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        this.activity.finish();
        return EmptyResult.INSTANCE;
    }
}
