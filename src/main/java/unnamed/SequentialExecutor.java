/*
 * Runs submitted tasks one at a time on a delegate executor: tasks go into a shared queue, and the
 * runner runNext is handed to the delegate to work through it. Each read or write of the queue,
 * state and runCount inside execute's synchronized blocks holds the queue's lock. execute queues
 * the task, asks the delegate to run runNext, and afterwards may move state from 2 to 3.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;
import unnamed.SequentialExecutorTypes.CacheSyncTask;
import unnamed.SequentialExecutorTypes.QueuedTask;

public final class SequentialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long runCount = 0;
    public final Executor delegate;
    public final CacheSyncTask runNext = new CacheSyncTask(this, 12);

    public SequentialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long submittedRunCount;
        QueuedTask queuedTask;
        synchronized (this.queue) {
            // In state 3 or 4 the task is only appended, with no new submission to the delegate.
            // In any other state it is wrapped in a QueuedTask and appended, and state becomes 2
            // before the delegate is asked to run runNext.
            int currentState = this.state;
            if (currentState == 4 || currentState == 3) {
                this.queue.add(runnable);
                return;
            }
            // runCount is remembered so a later step can tell whether it changed since this
            // submission.
            submittedRunCount = this.runCount;
            queuedTask = new QueuedTask(runnable, 2);
            this.queue.add(queuedTask);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.runNext);
        } catch (Error | RuntimeException e) {
            // If the delegate throws, the wrapped task is removed again only while state is 1 or
            // 2, and the error is then rethrown.
            synchronized (this.queue) {
                int currentState = this.state;
                boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(queuedTask);
                // A rejection is swallowed only when the task could not be taken back out of the queue.
                if ((e instanceof RejectedExecutionException) && !removed) {
                    return;
                }
                throw e;
            }
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // State moves to 3 only if runCount still equals the value seen at submission and
            // state is still 2.
            if (this.runCount == submittedRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        String delegateText = String.valueOf(this.delegate);
        StringBuilder sb = new StringBuilder(delegateText.length() + 32);
        sb.append("SequentialExecutor@");
        sb.append(identityHashCode);
        sb.append("{");
        sb.append(delegateText);
        sb.append("}");
        return sb.toString();
    }
}
