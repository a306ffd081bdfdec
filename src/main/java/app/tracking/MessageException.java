package app.tracking;

/**
 * Application exception built from a message alone, with no cause.
 */
public final class MessageException extends AppException {
    public static final long serialVersionUID = 1;

    public MessageException(String message) {
        super(message);
    }
}
