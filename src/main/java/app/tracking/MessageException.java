/*
 * A FacebookException that carries only a message and adds no state beyond its serialization id.
 */
package app.tracking;

import com.facebook.FacebookException;

public final class MessageException extends FacebookException {
    public static final long serialVersionUID = 1;

    public MessageException(String message) {
        super(message);
    }
}
