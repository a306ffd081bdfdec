/*
 * Clears the signed-in state when a dialog button is clicked, whichever button it is. It drops the
 * current access token, the authentication token and the profile. It then stores
 * express_login_allowed as false in the loginManager preferences.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.facebook.AccessTokenManager;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookSdk;
import com.facebook.ProfileManager;
import com.facebook.login.LoginManager;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final LoginManager loginManager;

    public LogoutClickListener(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginManager loginManager = this.loginManager;
        // Only this null check reads the stored LoginManager; the clearing below goes through the
        // shared singletons.
        Intrinsics.checkNotNullParameter(loginManager, "$loginManager");
        AccessTokenManager tokenStore = AccessTokenManager.getInstance();
        tokenStore.setCurrentAccessToken(null);
        AuthenticationToken.setCurrentAuthenticationToken(null);
        ProfileManager profileStore = ProfileManager.getInstance();
        profileStore.setCurrentProfile(null);
        SharedPreferences.Editor edit = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE).edit();
        edit.putBoolean("express_login_allowed", false);
        // apply writes the preference asynchronously, so the method does not wait on disk.
        edit.apply();
    }
}
