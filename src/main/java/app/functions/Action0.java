/*
 * Declared raw, so invoke returns a plain Object and a Java lambda implementing it must return
 * some value.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

/** A no-argument action; a Function0 so it fits Kotlin's () -> Unit slots (CreditsDialog, SwitchModeDialog). */
@SuppressWarnings("rawtypes")
public interface Action0 extends Function0 {
    @Override
    Object invoke();
}
