package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker pool behind DefaultDispatcher: corePoolSize threads named after the scheduler, idle
 * ones ending after idleKeepAliveNanos. Tasks run in the order they are handed in.
 */
public final class WorkScheduler {
    public final ThreadPoolExecutor executor;

    public WorkScheduler(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        // An unbounded queue keeps the pool at its core size; maxPoolSize is only the upper bound.
        this.executor = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleKeepAliveNanos,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), factory);
        this.executor.allowCoreThreadTimeOut(true);
    }

    /** flags tell the kind of task (blocking or not); every task goes to the same pool here. */
    public static void dispatch(WorkScheduler scheduler, Runnable runnable, int flags) {
        scheduler.executor.execute(runnable);
    }
}
