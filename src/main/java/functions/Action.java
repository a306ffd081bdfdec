/*
 * A single-method task contract whose run returns an Object result, which callers may ignore.
 */
package functions;

/** A task run for its effect. */
public interface Action {
    Object run();
}
