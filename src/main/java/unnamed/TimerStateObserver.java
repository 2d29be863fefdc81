package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.timer.TimerActivity;

/**
 * TimerActivity's callbacks by kind: 0 launches a notification access request (its permission
 * launcher), 1 handles one timer event (the timerEvents observer), 3 loads a session identity's
 * stored timer state (the coordinator's state loader, as onResume loads it).
 */
public final class TimerStateObserver implements ResultMapper {
    public final TimerActivity activity;
    public final int kind;

    public TimerStateObserver(TimerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            return ProfileUtils.getLocalTimerState(this.activity, (SessionIdentity) value);
        }
        if (this.kind == 0) {
            AppUtils.launchNotificationAccess(this.activity, (NotificationAccessRequest) value);
        } else {
            new ActivityEventCollector(12, this.activity).emit(value, null);
        }
        return UnitValue.INSTANCE;
    }
}
