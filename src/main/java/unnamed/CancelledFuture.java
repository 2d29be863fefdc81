package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CancelledFuture extends AbstractResolvableFuture {
    /**
     * Shared, already cancelled future. It is null when BuildFlags.skipCancelled is set, so users
     * must handle null.
     */
    public static final CancelledFuture CANCELLED_FUTURE = BuildFlags.skipCancelled ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
