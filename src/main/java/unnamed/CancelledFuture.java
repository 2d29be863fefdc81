package unnamed;

public final class CancelledFuture extends BaseFuture {
    /**
     * Shared, already cancelled future. It is null when BuildFlags.skipCancelled is set, so users
     * must handle null.
     */
    public static final CancelledFuture CANCELLED_FUTURE = BuildFlags.skipCancelled ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
