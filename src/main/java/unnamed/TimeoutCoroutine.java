/*
 * A coroutine scope that, when run as a Runnable, builds a TimeoutCancellationException naming its
 * time limit and itself; it also adds that limit to its debug string.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long time;

    public TimeoutCoroutine(long time, ContinuationImpl continuation) {
        super(continuation.getContext(), continuation);
        this.time = time;
    }

    @Override
    public final String S() {
        // Appends "(timeMillis=N)" to the parent's text, for example "(timeMillis=500)".
        StringBuilder sb = new StringBuilder();
        sb.append(super.S());
        sb.append("(timeMillis=");
        return HashCombiner.appendAndClose(sb, this.time, ')');
    }

    @Override
    public final void run() {
        AppLog.getDefaultDelay(e);
        // For a time of 500, the message reads "Timed out waiting for 500 ms".
        StringBuilder sb = new StringBuilder("Timed out waiting for ");
        sb.append(this.time);
        sb.append(" ms");
        n(new TimeoutCancellationException(sb.toString(), this));
    }
}
