/*
 * A coroutine scope that can be closed. close cancels the Job held in its context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.io.Closeable;

public final class CoroutineScopeCloseable implements Closeable, CoroutineScope {
    public final CoroutineContext scope;

    public CoroutineScopeCloseable(CoroutineContext scope) {
        this.scope = scope;
    }

    @Override
    public final void close() {
        Job coroutineJob = (Job) this.scope.get(Job.Key);
        // A context with no Job has nothing to cancel, so close then does nothing.
        if (coroutineJob != null) {
            // Passing null cancels with the default cancellation cause.
            coroutineJob.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
