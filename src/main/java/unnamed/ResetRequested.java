package unnamed;

/**
 * Asks EventStore to resubmit after a rejection.
 */
public final class ResetRequested implements SubmissionEvent {
    public static final ResetRequested INSTANCE = new ResetRequested();

    private ResetRequested() {
    }
}
