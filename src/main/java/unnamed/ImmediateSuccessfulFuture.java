/*
 * A ListenableFuture that is already complete with a fixed value. It is always done, is never
 * cancelled, refuses cancellation, and get returns the value without blocking. A listener is
 * handed to its executor at once, and a RuntimeException from execute is logged at SEVERE rather
 * than thrown. NULL_FUTURE is a shared instance holding null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ImmediateSuccessfulFuture implements ListenableFuture {
    public static final ImmediateSuccessfulFuture NULL_FUTURE = new ImmediateSuccessfulFuture(null);
    public static final Logger log = Logger.getLogger(ImmediateSuccessfulFuture.class.getName());
    public final Object value;

    public ImmediateSuccessfulFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Level level = Level.SEVERE;
            String valueOf = String.valueOf(runnable);
            String valueOf2 = String.valueOf(executor);
            // The extra 57 is the length of the fixed text: 42 for the first phrase plus 15 for "
            // with executor ".
            StringBuilder sb = new StringBuilder(valueOf2.length() + valueOf.length() + 57);
            sb.append("RuntimeException while executing runnable ");
            sb.append(valueOf);
            sb.append(" with executor ");
            sb.append(valueOf2);
            log.log(level, sb.toString(), e);
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        // getClass only checks timeUnit for null by throwing a NullPointerException; the timeout
        // itself is ignored.
        timeUnit.getClass();
        return this.value;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final String toString() {
        String str = super.toString();
        String valueOf = String.valueOf(this.value);
        // The extra 27 covers "[status=SUCCESS, result=[" (25) and "]]" (2).
        StringBuilder sb = new StringBuilder(valueOf.length() + String.valueOf(str).length() + 27);
        sb.append(str);
        sb.append("[status=SUCCESS, result=[");
        sb.append(valueOf);
        sb.append("]]");
        return sb.toString();
    }
}
