/*
 * Executor that runs submitted tasks one at a time, in submission order, on a delegate. execute
 * wraps each task in a MultiTaskRunnable that also holds this executor, queues it, and starts it
 * only if nothing is active. scheduleNext moves the queue head into active and hands it to the
 * delegate. Mode 0 uses a DirectExecutor and mode 1 any executor, and the two take the same steps
 * under the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final int mode;
    public final Executor delegate;
    /**
     * Guards tasks and active together, so queuing a task and checking for an active one cannot
     * interleave with scheduleNext.
     */
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(DirectExecutor directExecutor) {
        this.mode = 0;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.lock = new Object();
        this.tasks = arrayDeque;
        this.delegate = directExecutor;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    // An empty queue leaves active null, so the next execute call starts
                    // immediately.
                    this.active = runnable;
                    if (runnable != null) {
                        ((DirectExecutor) this.delegate).execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Object poll = this.tasks.poll();
                    Runnable runnable2 = (Runnable) poll;
                    this.active = (Runnable) poll;
                    if (poll != null) {
                        this.delegate.execute(runnable2);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new MultiTaskRunnable(this, 2, runnable));
                    if (this.active == null) {
                        // scheduleNext takes the same lock again, which is allowed because Java
                        // monitors are reentrant.
                        scheduleNext();
                    }
                }
                return;
            default:
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new MultiTaskRunnable(runnable, 18, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
