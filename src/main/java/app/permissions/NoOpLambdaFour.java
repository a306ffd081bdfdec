/*
 * Dialog callback that checks its argument is a non-null MaterialDialog, then calls
 * DialogActions.onConfirm() and returns Unit. It holds no state, so the single INSTANCE is shared.
 */
package app.permissions;

import actions.DialogActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambdaFour extends Lambda implements Function1 {
    public static final NoOpLambdaFour INSTANCE = new NoOpLambdaFour();

    public NoOpLambdaFour() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        DialogActions.onConfirm();
        return Unit.INSTANCE;
    }
}
