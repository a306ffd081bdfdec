package app.permissions;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import common.EmptyResult;
import functions.SingleArgFunction;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Keeps a strong reference to the activity for as long as this lambda itself is held.
 */
public final class FinishActivityLambdaTwo extends LambdaBase implements SingleArgFunction {
    public final PermissionsActivity activity;

    public FinishActivityLambdaTwo(PermissionsActivity activity) {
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
