/*
 * Lets a cancel interrupt the thread that created the job, racing with complete() through one
 * atomic int. The states are 0 running, 1 completed, 2 interrupting and 3 interrupted. Whichever
 * call first moves the state off 0 wins, and the other call only observes the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends ThrowableConsumer {

    // The updater resolves the state field by its name.
    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");

    private volatile int _state$volatile;

    /**
     * Called once by complete() only when complete wins the race from state 0; it may be null, and
     * then nothing is refreshed.
     */
    public Refreshable refreshable;

    /**
     * Captured at construction, so the job must be created on the thread that cancel() is meant to
     * interrupt.
     */
    public final Thread thread = Thread.currentThread();

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancel(Throwable th) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            // Once the state has left 0, cancel does nothing more; a value outside 0 to 3 goes to
            // illegalState.
            if (i != 0) {
                if (i != 1 && i != 2 && i != 3) {
                    illegalState(i);
                    throw null;
                }
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 2)) {
                this.thread.interrupt();
                atomicIntegerFieldUpdater.set(this, 3);
                return;
            }
        }
    }

    public final void complete() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // State 2 means cancel is partway through the interrupt; the loop re-reads until
                // it becomes 3.
                if (i != 2) {
                    if (i == 3) {
                        // Clears the current thread's interrupt flag. When complete runs on the
                        // captured thread, this is the flag that cancel set, so it does not reach
                        // that thread's later work.
                        Thread.interrupted();
                        return;
                    } else {
                        illegalState(i);
                        throw null;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                Refreshable refreshable = this.refreshable;
                if (refreshable != null) {
                    refreshable.refresh();
                    return;
                }
                return;
            }
        }
    }

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }
}
