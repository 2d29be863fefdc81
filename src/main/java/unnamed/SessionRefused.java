package unnamed;

/**
 * The server refused a signed-in request (401/499, SessionPublisher.sessionInvalidations): the
 * session machine (SessionTimer) starts Checking the refused session (DashboardCoroutine 0).
 */
public final class SessionRefused implements SessionClearResult {
    public final ConfirmationSignal signal;

    public SessionRefused(ConfirmationSignal signal) {
        this.signal = signal;
    }
}
