/*
 * Untyped: the argument and result are plain Object, leaving any typing to callers.
 */
package app.functions;

/** A one-argument action. */
public interface Action1 {
    Object invoke(Object arg);
}
