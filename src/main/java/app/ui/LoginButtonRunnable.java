/*
 * Runs one of two deferred actions chosen by caseId. Case 0 shows a tooltip on a LoginButton from
 * fetched app settings, and any other value hands the TenjinDatasource target and its callback to
 * TenjinDatasource.a.
 */
package app.ui;

import android.view.View;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ToolTipPopup;
import com.tenjin.android.store.TenjinDatasource;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    /**
     * The type of argument follows caseId: FetchedAppSettings for 0 and TenjinCallback otherwise,
     * matching the target's type.
     */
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
                FetchedAppSettings settings = (FetchedAppSettings) argument;
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                // The button changes only when settings exist, nux is enabled and the button is
                // VISIBLE (0). Otherwise nothing happens.
                if (settings != null && settings.getNuxEnabled() && (loginButton.getVisibility() == View.VISIBLE)) {
                    // The tooltip text comes from the settings' nux content, and the tooltip is
                    // anchored to this button.
                    new ToolTipPopup(settings.getNuxContent(), loginButton).show();
                    return;
                }
                return;
            default:
                // Both objects are passed straight through.
                TenjinDatasource.a((TenjinDatasource) target, (TenjinDatasource.TenjinCallback) argument);
                return;
        }
    }
}
