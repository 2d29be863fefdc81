package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.io.Closeable;

public final class CoroutineScopeCloseable implements Closeable, CoroutineScope {
    public final JobContext scope;

    public CoroutineScopeCloseable(JobContext scope) {
        this.scope = scope;
    }

    @Override
    public final void close() {
        // Cancels the job stored in the context. If the context holds no job, close does nothing.
        CoroutineJob coroutineJob = (CoroutineJob) this.scope.get(AppHelpers.variantSeven);
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
    }

    @Override
    public final JobContext getCoroutineContext() {
        return this.scope;
    }
}
