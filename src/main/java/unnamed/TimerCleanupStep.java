package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * The first step of TimerNotificationScheduler.clearScheduledNotificationsOnDispatcher (kind 3):
 * drops the owner's scheduled timer notifications by committing an empty record list through the
 * scheduler's "Timer" dispatcher. The step after it cancels the completion alarm.
 * ActionTask 4 (a count-down's schedule) runs kind 4 first (the same clear, so the new reminder
 * replaces the old ones) and on a failed alarm undoes in reverse: kind 1 cancels the completion
 * alarm, kind 0 clears the notifications again (guess from the step order).
 */
public final class TimerCleanupStep implements Function0 {
    public final TimerNotificationScheduler scheduler;
    public final SessionIdentity identity;
    public final int kind;

    public TimerCleanupStep(TimerNotificationScheduler scheduler, SessionIdentity identity, int kind) {
        this.scheduler = scheduler;
        this.identity = identity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            new TimerServiceFactory(this.scheduler, 5).invoke();
            return ApplyOutcome.Applied;
        }
        return ((NotificationEffectDispatcher) this.scheduler.lazyStateStore.getValue()).apply(this.identity);
    }
}
