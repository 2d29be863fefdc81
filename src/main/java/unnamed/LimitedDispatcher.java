/*
 * Keeps one locked deque of tasks and starts a worker on the wrapped dispatcher only while fewer
 * than parallelism workers run; each worker drains the deque, then lowers the count and exits.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs its tasks on the dispatcher it wraps, at most parallelism of them at a time
 * (Dispatcher.limitedParallelism). Queued tasks run in order as workers free up.
 */
public final class LimitedDispatcher extends Dispatcher {
    public final Dispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public LimitedDispatcher(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public final void dispatchImpl(CoroutineContext context, Runnable runnable) {
        synchronized (queue) {
            queue.addLast(runnable);
            // With parallelism 2 and two workers running, a third task is only enqueued; a running
            // worker polls it later.
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        dispatcher.dispatchImpl(this, new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Runnable task;
                    synchronized (queue) {
                        task = queue.pollFirst();
                        // Finding the deque empty and decrementing under the same lock as the
                        // enqueue means a new task is either polled here or sees the freed slot
                        // and starts a worker.
                        if (task == null) {
                            runningWorkers--;
                            return;
                        }
                    }
                    try {
                        task.run();
                    } catch (Throwable e) {
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                }
            }
        });
    }

    @Override
    public final String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
