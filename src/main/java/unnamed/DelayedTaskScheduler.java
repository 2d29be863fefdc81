/*
 * Schedules one delayed task per process. The first schedule call takes a scheduled executor from
 * the supplier, wraps a task in a future that fires after intervalMinutes minutes and attaches a
 * listener to it. It then sets a class-wide flag, so later calls on any instance do nothing. The
 * check and the set happen under the class lock.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements ScheduledJob {
    /**
     * Shared by all instances and read and written only under the DelayedTaskScheduler.class
     * monitor in schedule.
     */
    public static boolean scheduled = false;
    public final int intervalMinutes;
    public final ValueSupplier connectionProvider;
    public final PhenotypeFlagSupplier dispatcher;

    public DelayedTaskScheduler(ValueSupplier valueSupplier) {
        PhenotypeFlagSupplier phenotypeFlagSupplier = PhenotypeFlagSupplier.FALLBACK_FLAG;
        this.connectionProvider = valueSupplier;
        // Math.max(5, 10) always yields 10, so the delay is ten minutes.
        this.intervalMinutes = Math.max(5, 10);
        this.dispatcher = phenotypeFlagSupplier;
    }

    @Override
    public final void schedule() {
        synchronized (DelayedTaskScheduler.class) {
            if (!scheduled) {
                TaskRunnable delayedTask = new TaskRunnable(7, this);
                long delay = (long) this.intervalMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // The supplier's value is cast to bq2, whose field b serves as the scheduled
                // executor below; any other type throws ClassCastException.
                bq2 scheduledExecutor = (bq2) this.connectionProvider.get();
                DelayedTask futureTracker = new DelayedTask(this, delayedTask, scheduledExecutor, delay);
                // Acts as a null check, throwing NullPointerException before a future is built if
                // the supplier returned null.
                scheduledExecutor.getClass();
                v66 futureTask = new v66(Executors.callable(futureTracker, null));
                ScheduledFuture scheduledFuture = scheduledExecutor.b.schedule(futureTask, delay, timeUnit);
                zp2 scheduledListenableFuture = new zp2(futureTask, scheduledFuture);
                TaskRunnable listener = new TaskRunnable(5, scheduledListenableFuture);
                iq0 executor = iq0.INSTANCE;
                scheduledListenableFuture.a(listener, executor);
                // Set only after the future and listener are in place; if any earlier step throws,
                // the flag stays false and a later call tries again.
                scheduled = true;
            }
        }
    }
}
