package unnamed;

/**
 * The submission failed before the server answered.
 */
public final class ErrorOutcome implements SubmissionOutcome {
    public final Throwable cause;

    public ErrorOutcome(Throwable cause) {
        this.cause = cause;
    }
}
