package app.ui;

import com.facebook.login.x_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that returns x_2.j.a() on each call, so the single shared INSTANCE serves
 * every caller.
 */
public final class LoginManagerFactory extends Lambda implements Function0 {
    public static final LoginManagerFactory INSTANCE = new LoginManagerFactory();

    public LoginManagerFactory() {
        super(0);
    }

    @Override // function.Function0
    public final Object invoke() {
        return x_2.j.a();
    }
}
