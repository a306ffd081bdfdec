package app.ui;

import com.facebook.login.LoginManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that returns LoginManager.getInstance() on each call, so the single shared INSTANCE serves
 * every caller.
 */
public final class LoginManagerFactory extends Lambda implements Function0 {
    public static final LoginManagerFactory INSTANCE = new LoginManagerFactory();

    public LoginManagerFactory() {
        super(0);
    }

    @Override // function.Function0
    public final Object invoke() {
        return LoginManager.getInstance();
    }
}
