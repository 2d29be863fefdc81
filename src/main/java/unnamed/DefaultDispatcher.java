/*
 * Singleton dispatcher that hands runnables to one WorkScheduler, built in the static initializer
 * from the SchedulerDefaults pool sizes, keep-alive and name. Both dispatch methods forward to
 * WorkScheduler.dispatch and differ only in the integer they pass, 6 or 2; the coroutine context
 * is not used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends BaseCloseable {
    public static final DefaultDispatcher INSTANCE;
    public WorkScheduler pool;

    static {
        int corePoolSize = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long idleKeepAliveNanos = SchedulerDefaults.idleKeepAliveNanos;
        String schedulerName = SchedulerDefaults.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.pool = new WorkScheduler(corePoolSize, maxPoolSize, idleKeepAliveNanos, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public final void dispatchImpl(CoroutineContext executionContext, Runnable runnable) {
        WorkScheduler.dispatch(this.pool, runnable, 6);
    }

    @Override
    public final void dispatchTo(CoroutineContext executionContext, Runnable runnable) {
        WorkScheduler.dispatch(this.pool, runnable, 2);
    }

    @Override
    public final void close() {
        // close always throws, so callers cannot shut down the shared pool through it.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
