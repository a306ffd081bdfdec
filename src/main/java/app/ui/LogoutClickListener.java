package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.login.x_2;

import java.util.Date;

import app.tracking.AccessTokenStore;
import app.tracking.ProfileStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs out on any dialog button, because the button index is never checked.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final x_2 loginManager;

    public LogoutClickListener(x_2 loginManager) {
        this.loginManager = loginManager;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        x_2 loginManager = this.loginManager;
        Intrinsics.checkNotNullParameter(loginManager, "$loginManager");
        Date date = AccessToken.l;
        // The access token, authentication token and profile are all cleared to null before
        // express login is turned off.
        AccessTokenStore tokenStore = AccessTokenStore.Companion.getInstance();
        tokenStore.setCurrentAccessToken(null, true);
        AuthenticationToken.b_2.a(null);
        ProfileStore profileStore = ProfileStore.Companion.getInstance();
        profileStore.setCurrentProfile(null, true);
        SharedPreferences.Editor edit = loginManager.c.edit();
        edit.putBoolean("express_login_allowed", false);
        // apply() writes asynchronously, so the flag may not be on disk yet when onClick returns.
        edit.apply();
    }
}
