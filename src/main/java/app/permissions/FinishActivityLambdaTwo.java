/*
 * Dialog callback with the same behavior as FinishActivityLambdaOne: it finishes the given
 * PermissionsActivity and touches no permission request.
 */
package app.permissions;

import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambdaTwo extends Lambda implements Function1 {
    public final PermissionsActivity activity;

    public FinishActivityLambdaTwo(PermissionsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-MaterialDialog argument throws before the activity is finished.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
