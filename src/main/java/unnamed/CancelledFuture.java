package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.AbstractResolvableFutureAccess;

public final class CancelledFuture extends AbstractResolvableFuture {
    /**
     * Shared, already cancelled future. It is null when cancellations carry a cause, so users
     * must handle null.
     */
    public static final CancelledFuture CANCELLED_FUTURE = AbstractResolvableFutureAccess.GENERATE_CANCELLATION_CAUSES ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
