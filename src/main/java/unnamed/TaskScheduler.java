/*
 * Contract for delayed work: scheduling a TimeoutCoroutine in a context for a Refreshable handle,
 * and dispatching a CancellableContinuation after a delay in milliseconds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface TaskScheduler {
    Refreshable schedule(long delayMillis, TimeoutCoroutine timeoutCoroutine, CoroutineContext context);

    void dispatch(long delayMillis, CancellableContinuation continuation);
}
