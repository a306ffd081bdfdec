package request;

/** A permission request waiting on the user's answer to the rationale dialog. */
public interface PendingPermissionRequest {
    void proceed();

    void cancel();
}
