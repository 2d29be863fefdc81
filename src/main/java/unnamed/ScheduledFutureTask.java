/*
 * Future that schedules itself through a FutureScheduler when constructed and forwards delay,
 * ordering and cancellation to the ScheduledFuture it got back.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends FutureTaskBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledFutureTask(FutureScheduler scheduler) {
        this.delegate = scheduler.schedule(new TaggedDelegate(17, this));
    }

    @Override
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override
    public final void interruptTask() {
        boolean z;
        Future future = this.delegate;
        Object obj = this.value;
        // The delegate is cancelled with interruption only when the stored value is a Signal whose
        // flag is true; any other value, including no Signal at all, cancels without interrupting.
        if (!(obj instanceof Signal) || !((Signal) obj).flag) {
            z = false;
        } else {
            z = true;
        }
        future.cancel(z);
    }
}
