/*
 * Packages one alarm call as a no-argument function so a step runner can invoke it later: invoke
 * fetches the alarm manager through the scheduler's lazy value, arms the alarm for the identity
 * and answers Applied.
 */
package unnamed;

import android.app.AlarmManager;

import androidx.core.app.AlarmManagerCompat;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.jvm.functions.Function0;

/**
 * The last step of a count-down's schedule (ActionTask 4, kind 1): sets the owner's count-down
 * completion alarm (TimerNotificationScheduler.buildCompletionPendingIntent) for the given time.
 */
public final class TimedTask implements Function0 {
    public final int kind;
    public final long time;
    public final TimerNotificationScheduler scheduler;
    public final SessionIdentity identity;

    public TimedTask(int kind, long time, TimerNotificationScheduler scheduler, SessionIdentity identity) {
        this.kind = kind;
        this.time = time;
        this.scheduler = scheduler;
        this.identity = identity;
    }

    @Override
    public final Object invoke() {
        AlarmManager alarmManager = (AlarmManager) this.scheduler.lazyTimerEffects.getValue();
        // RTC_WAKEUP reads time as wall-clock epoch milliseconds and wakes the device; the
        // allow-while-idle form keeps the exact alarm firing in Doze.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, this.time, this.scheduler.buildCompletionPendingIntent(this.identity));
        return ApplyOutcome.Applied;
    }
}
