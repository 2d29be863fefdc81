package unnamed;

import java.util.logging.Level;

/**
 * Nested types of SequentialExecutor (a copy of Guava's sequential executor), imported one by one:
 * the wrapper a submitted task is queued in (kind 2) and the queue worker the delegate runs
 * (kind 12). The top-level CacheSyncTask is another role (CaptureLambdaTypes.kt's fun interface).
 * States as SequentialExecutor numbers them: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class SequentialExecutorTypes {
    private SequentialExecutorTypes() {
    }

    /** A submitted task as it waits in the queue; it runs the task and prints as it. */
    public static final class QueuedTask implements Runnable {
        public final Runnable task;
        public final int kind;

        public QueuedTask(Runnable task, int kind) {
            this.task = task;
            this.kind = kind;
        }

        @Override
        public void run() {
            this.task.run();
        }

        @Override
        public String toString() {
            return this.task.toString();
        }
    }

    /**
     * Runs the queued tasks one after another on the delegate until the queue is empty. A worker
     * that finds another already running leaves. Each start counts a run (runCount), so a
     * submission can tell whether a run began after it was queued.
     */
    public static final class CacheSyncTask implements Runnable {
        public final SequentialExecutor executor;
        public final int kind;
        /** The task being run, for toString. */
        public Runnable task;

        public CacheSyncTask(SequentialExecutor executor, int kind) {
            this.executor = executor;
            this.kind = kind;
        }

        @Override
        public void run() {
            try {
                workOnQueue();
            } catch (Error e) {
                synchronized (this.executor.queue) {
                    this.executor.state = 1;
                }
                throw e;
            }
        }

        private void workOnQueue() {
            SequentialExecutor executor = this.executor;
            boolean interruptedDuringTask = false;
            boolean hasSetRunning = false;
            try {
                while (true) {
                    synchronized (executor.queue) {
                        if (!hasSetRunning) {
                            if (executor.state == 4) {
                                // Another worker is already draining the queue.
                                return;
                            }
                            executor.runCount++;
                            executor.state = 4;
                            hasSetRunning = true;
                        }
                        this.task = (Runnable) executor.queue.poll();
                        if (this.task == null) {
                            executor.state = 1;
                            return;
                        }
                    }
                    // Interrupts are cleared between tasks so one task's interrupt does not reach
                    // the next; the thread is interrupted again when the worker leaves.
                    interruptedDuringTask |= Thread.interrupted();
                    try {
                        this.task.run();
                    } catch (RuntimeException e) {
                        SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + this.task, e);
                    } finally {
                        this.task = null;
                    }
                }
            } finally {
                if (interruptedDuringTask) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public String toString() {
            Runnable running = this.task;
            if (running != null) {
                return "SequentialExecutorWorker{running=" + running + "}";
            }
            return "SequentialExecutorWorker{state=" + this.executor.state + "}";
        }
    }
}
