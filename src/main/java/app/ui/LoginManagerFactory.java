package app.ui;

import com.facebook.login.x_2;

import function.NoArgFunction;

import runtime.BaseLambda;

/**
 * Zero-argument lambda that returns x_2.j.a() on each call, so the single shared INSTANCE serves
 * every caller.
 */
public final class LoginManagerFactory extends BaseLambda implements NoArgFunction {
    public static final LoginManagerFactory INSTANCE = new LoginManagerFactory();

    public LoginManagerFactory() {
        super(0);
    }

    @Override // function.NoArgFunction
    public final Object invoke() {
        return x_2.j.a();
    }
}
