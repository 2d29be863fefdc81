/*
 * Runnable with two modes chosen by the constructor. Mode 0 records a screen exposure on a
 * ScreenTracker, clears the tracker's pending task and submits a session flush to the host's
 * session store. Mode 1 runs a dispatch task and then schedules itself again on a
 * ScheduledExecutor, so it repeats each time a run completes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object eventToUpload;
    public final Object owner;
    public final long currentBackoffMillis;

    /**
     * The scheduler argument is not stored, and delay is later read as a count of minutes.
     */
    public DelayedTask(DelayedTaskScheduler delayedTaskScheduler, DispatchRunnable task, ScheduledExecutor scheduledExecutor, long delay) {
        this.kind = 1;
        this.eventToUpload = task;
        this.owner = scheduledExecutor;
        this.currentBackoffMillis = delay;
    }

    public DelayedTask(ScreenTracker tracker, ScreenRecord record, long delay) {
        this.kind = 0;
        this.eventToUpload = record;
        this.currentBackoffMillis = delay;
        Objects.requireNonNull(tracker);
        this.owner = tracker;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        long delay = this.currentBackoffMillis;
        Object event = this.eventToUpload;
        switch (kind) {
            case 0: {
                ScreenTracker tracker = (ScreenTracker) owner;
                tracker.recordExposure((ScreenRecord) event, false, delay);
                tracker.pendingTask = null;
                SessionStore store = ((AnalyticsController) tracker.host).getSessionStore();
                // The store checks the calling thread and its initialization before the flush task
                // is submitted.
                store.verifyThread();
                store.verifyInitialized();
                store.submit(new SessionFlushTask(store, null));
                return;
            }
            default: {
                ((DispatchRunnable) event).run();
                ScheduledExecutor scheduledExecutor = (ScheduledExecutor) owner;
                // Reschedules this task to run again after the delay
                CallableFutureTask task = new CallableFutureTask(Executors.callable(this, null));
                // The delay is read as minutes here, and the new future gets a listener that runs
                // inline on completion.
                ScheduledFuture future = scheduledExecutor.service.schedule(task, delay, TimeUnit.MINUTES);
                ScheduledListenableFuture listenable = new ScheduledListenableFuture(task, future);
                listenable.addListener(new DispatchRunnable(5, listenable), InlineExecutor.INSTANCE);
                return;
            }
        }
    }
}
