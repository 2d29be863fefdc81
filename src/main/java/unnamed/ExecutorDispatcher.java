/*
 * Adapts a java.util.concurrent Executor to the app's dispatcher and TaskScheduler roles.
 * Immediate work goes to execute. Delayed work and delayed resumption are scheduled in
 * milliseconds, but only when the executor is a ScheduledExecutorService. When the executor
 * rejects a task, the job found in the coroutine context under AppHelpers.jobKey receives a
 * CancellationException carrying the rejection, and the work is then passed to FallbackDispatcher
 * or FallbackScheduler. close shuts the executor down only when it is an ExecutorService.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends BaseCloseable implements TaskScheduler {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With the remove-on-cancel policy on, a cancelled delayed task leaves the executor's
        // queue at once instead of staying there until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void dispatchImpl(h90 context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejection is kept as the cause, so the job's cancellation shows why the executor
            // refused the task.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            u32 job = (u32) context.E(AppHelpers.jobKey);
            if (job != null) {
                job.i(cancellationException);
            }
            dm0 defaultDispatcher = oq0.a;
            // The same runnable is dispatched again with the same context after the job has
            // received the cancellation.
            FallbackDispatcher.instance.dispatchImpl(context, runnable);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService = null;
        // A plain Executor has no shutdown method, so close leaves it untouched.
        if (this.executor instanceof ExecutorService) {
            executorService = (ExecutorService) this.executor;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use the executor's identity, so two dispatchers that wrap the same
        // executor instance are equal.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final Refreshable schedule(long j, mr5 timeoutTask, h90 coroutineContext) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        // An executor that cannot schedule goes straight to the fallback below, and so does a
        // rejected schedule call, because scheduledFuture then stays null.
        if (!(executor instanceof ScheduledExecutorService)) {
            executor = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(timeoutTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                u32 job = (u32) coroutineContext.E(AppHelpers.jobKey);
                if (job != null) {
                    job.i(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            return new FutureHandle(scheduledFuture);
        }
        return FallbackScheduler.instance.schedule(j, timeoutTask, coroutineContext);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(long j, ou continuation) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (!(executor instanceof ScheduledExecutorService)) {
            executor = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
        if (scheduledExecutorService != null) {
            // The continuation is wrapped together with this dispatcher in a CacheSyncTask, and
            // that task is what the executor runs after j milliseconds.
            CacheSyncTask cacheSyncTask = new CacheSyncTask(this, 10, continuation);
            h90 context = continuation.e;
            try {
                scheduledFuture = scheduledExecutorService.schedule(cacheSyncTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                u32 job = (u32) context.E(AppHelpers.jobKey);
                if (job != null) {
                    job.i(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // On success the continuation receives a FutureCancelHandler over the future; on
            // failure the whole delay goes to FallbackScheduler instead.
            continuation.x(new FutureCancelHandler(0, scheduledFuture));
        } else {
            FallbackScheduler.instance.dispatch(j, continuation);
        }
    }
}
