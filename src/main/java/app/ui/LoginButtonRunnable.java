package app.ui;

import com.facebook.internal.x_2;
import com.facebook.login.widget.LoginButton;
import com.tenjin.android.store.TenjinDatasource;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serves two actions chosen by caseId. Case 0 updates a LoginButton, and every other
 * value calls TenjinDatasource.a. target and argument must match the chosen case's types.
 */
public final class LoginButtonRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public LoginButtonRunnable(Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                LoginButton loginButton = (LoginButton) target;
                x_2 settings = (x_2) argument;
                int ignored = LoginButton.x;
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                // The button changes only when settings exist, settings.c is set and the button is
                // VISIBLE (0). Otherwise nothing happens.
                if (settings != null && settings.c && (loginButton.getVisibility() == 0)) {
                    loginButton.b(settings.b);
                    return;
                }
                return;
            default:
                TenjinDatasource.a((TenjinDatasource) target, (TenjinDatasource.TenjinCallback) argument);
                return;
        }
    }
}
