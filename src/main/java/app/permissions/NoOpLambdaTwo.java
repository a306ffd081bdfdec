/*
 * Dialog callback that checks its argument is a non-null MaterialDialog, then calls
 * DialogActions.onConfirm() and returns Unit. As it is stateless, the shared INSTANCE serves all
 * callers.
 */
package app.permissions;

import actions.DialogActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambdaTwo extends Lambda implements Function1 {
    public static final NoOpLambdaTwo INSTANCE = new NoOpLambdaTwo();

    public NoOpLambdaTwo() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        DialogActions.onConfirm();
        return Unit.INSTANCE;
    }
}
