package unnamed;

/**
 * The answer of the token-status check a Checking state runs (DashboardCoroutine 0): what the user
 * must confirm, or null when the server still knows the session or could not be asked.
 */
public final class SessionChecked implements SessionClearResult {
    public final long generation;
    public final ConfirmationAction action;

    public SessionChecked(long generation, ConfirmationAction action) {
        this.generation = generation;
        this.action = action;
    }
}
