/*
 * Combines a ListenableFuture and a ScheduledFuture into one object. Results, listeners,
 * completion and cancellation state come from delegate, while delay and ordering come from
 * scheduledDelegate. Cancelling goes to delegate first and reaches scheduledDelegate only if that
 * succeeded.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Delegates listenable behavior to one future and scheduling behavior to another.
public final class ScheduledListenableFuture implements ScheduledFuture, ListenableFuture, Future {

    /**
     * Source of results, listeners and the done and cancelled state.
     */
    public final ListenableFuture delegate;
    /**
     * Used only for getDelay and compareTo, and cancelled together with delegate.
     */
    public final ScheduledFuture scheduledDelegate;

    public ScheduledListenableFuture(ListenableFuture delegate, ScheduledFuture scheduledDelegate) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // If delegate was already done or cancelled, cancel returns false and scheduledDelegate is
        // not touched.
        boolean wasCancelled = cancelDelegate(mayInterruptIfRunning);
        if (wasCancelled) {
            scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return wasCancelled;
    }

    @Override
    public final int compareTo(Object o) {
        // Ordering uses only the scheduled delay, so queues place this wrapper where they would
        // place scheduledDelegate. A non-Delayed argument throws ClassCastException.
        Delayed other = (Delayed) o;
        return scheduledDelegate.compareTo(other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks on delegate; scheduledDelegate's completion is not waited for.
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
