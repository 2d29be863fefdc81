/*
 * Zero-argument factory whose index selects what invoke builds from a TimerNotificationScheduler:
 * a notification dispatcher, a notification item factory, the AlarmManager, an alarm access
 * checker, or the completion broadcast PendingIntent. Any index above 4 instead cancels that
 * alarm. Case 3 and the default read the scheduler's lazy values and cast them to AlarmManager and
 * PendingIntent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.fenlania.relax.feature.timer.TimerCountDownCompletionReceiver;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationItemFactory;

public final class TimerServiceFactory implements Function0 {
    public final int index;
    public final TimerNotificationScheduler context;

    public TimerServiceFactory(TimerNotificationScheduler context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new NotificationEffectDispatcher(this.context.context, "Timer", null, null, 60);
            case 1:
                return new NotificationItemFactory(new AppContextHolder(this.context.context, 0));
            case 2:
                // getClass throws NullPointerException if the system returns no alarm service.
                Object systemService = this.context.context.getSystemService("alarm");
                systemService.getClass();
                return (AlarmManager) systemService;
            case 3:
                return new AlarmAccessChecker((AlarmManager) this.context.lazyTimerEffects.getValue());
            case 4:
                // An explicit intent to the completion receiver with a fixed action. Matching
                // request code, intent and flags return the same PendingIntent, so cancelling
                // elsewhere targets this alarm.
                Intent intent = new Intent(this.context.context, TimerCountDownCompletionReceiver.class);
                intent.setAction("com.fenlania.relax.action.COMPLETE_COUNT_DOWN_TIMER");
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                return PendingIntent.getBroadcast(this.context.context, 10701, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            default:
                AlarmManager alarmManager = (AlarmManager) this.context.lazyTimerEffects.getValue();
                Object completionIntent = this.context.lazyCompletionScheduler.getValue();
                completionIntent.getClass();
                // Cancels any alarm registered with that PendingIntent and returns Unit.
                alarmManager.cancel((PendingIntent) completionIntent);
                return UnitValue.INSTANCE;
        }
    }
}
