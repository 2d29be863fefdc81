package unnamed;

/**
 * A submission rejected because it failed, with the failure.
 */
public final class ErrorResult implements RejectionResult {
    public final Throwable cause;

    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
