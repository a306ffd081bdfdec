package app.permissions;

import actions.DialogActions;
import common.EmptyResult;
import functions.SingleArgFunction;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

public final class NoOpLambdaTwo extends LambdaBase implements SingleArgFunction {
    /**
     * Captures nothing, so this single instance is reused by every caller.
     */
    public static final NoOpLambdaTwo INSTANCE = new NoOpLambdaTwo();

    public NoOpLambdaTwo() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails at this cast, ahead of the check.
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        DialogActions.onConfirm();
        return EmptyResult.INSTANCE;
    }
}
