package app.permissions;

import actions.DialogActions;
import common.EmptyResult;
import functions.SingleArgFunction;
import result.CleanResult;
import runtime.Checks;
import runtime.LambdaBase;

public final class NoOpLambdaOne extends LambdaBase implements SingleArgFunction {
    /**
     * Captures nothing, so this one shared instance serves every caller.
     */
    public static final NoOpLambdaOne INSTANCE = new NoOpLambdaOne();

    public NoOpLambdaOne() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails at this cast before the check runs.
        Checks.checkParameterNotNull((CleanResult) obj, "it");
        DialogActions.onConfirm();
        return EmptyResult.INSTANCE;
    }
}
