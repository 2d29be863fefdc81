package unnamed;

import com.fenlania.relax.feature.timer.TimerActivity;

import kotlin.jvm.functions.Function0;

/**
 * TimerActivity's callbacks by kind: 0 launches a notification access request (its permission
 * launcher), 1 handles one timer event (the timerEvents observer), 3 gives the scope the widget
 * conflict handling runs in (the coordinator's scope provider).
 */
public final class TimerStateObserver implements ResultMapper, Function0 {
    public final TimerActivity activity;
    public final int kind;

    public TimerStateObserver(TimerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return CommonUtils5.getLifecycleScope(this.activity);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            AppUtils.launchNotificationAccess(this.activity, (NotificationAccessRequest) value);
        } else {
            new ActivityEventCollector(12, this.activity).emit(value, null);
        }
        return UnitValue.INSTANCE;
    }
}
