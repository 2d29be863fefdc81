package androidx.concurrent.futures;

/**
 * Accessor for AbstractResolvableFuture's package-private member read by the app's copied code
 * (CancelledFuture): whether cancellations carry a cause, in which case no shared cancelled future
 * is kept.
 */
public final class AbstractResolvableFutureAccess {

    public static final boolean GENERATE_CANCELLATION_CAUSES = AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES;

    private AbstractResolvableFutureAccess() {
    }
}
