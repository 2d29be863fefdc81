/*
 * An Executor over an ExecutorService. Besides running work directly, it chains jobs as Play
 * services Tasks. enqueue and submit attach each job to the current tail under a lock, so jobs
 * start one after another on the executor; continueWith starts the next job whether the previous
 * one succeeded or failed. execute skips the chain and runs work directly on the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final Object lock = new Object();
    /**
     * The chain starts from an already completed Task, so the first job can start right away.
     */
    public com.google.android.gms.tasks.Task tail = com.google.android.gms.tasks.Tasks.forResult(null);
    public final ExecutorService executor;

    public SerialExecutor2(ExecutorService executorService) {
        this.executor = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public final com.google.android.gms.tasks.Task enqueue(Runnable runnable) {
        com.google.android.gms.tasks.Task pendingTaskContinueWith;
        synchronized (this.lock) {
            // Mode 6 wraps the Runnable, while submit uses mode 5 for a Callable.
            pendingTaskContinueWith = this.tail.continueWith(this.executor, new ActivityResultOptions(6, runnable));
            // The tail is replaced inside the lock, so two concurrent callers never chain onto the
            // same predecessor.
            this.tail = pendingTaskContinueWith;
        }
        return pendingTaskContinueWith;
    }

    public final com.google.android.gms.tasks.Task submit(Callable callable) {
        com.google.android.gms.tasks.Task pendingTaskContinueWith;
        synchronized (this.lock) {
            pendingTaskContinueWith = this.tail.continueWith(this.executor, new ActivityResultOptions(5, callable));
            this.tail = pendingTaskContinueWith;
        }
        return pendingTaskContinueWith;
    }
}
