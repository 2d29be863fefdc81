package unnamed;

/**
 * The plan list request failed with cause.
 */
public final class LoadErrorOutcome implements LoadOutcome {
    public final Throwable cause;

    public LoadErrorOutcome(Throwable cause) {
        this.cause = cause;
    }
}
