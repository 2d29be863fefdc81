package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The count-down scheduled callback (owner, fire time, exact) used where no owner listens for it:
 * NotificationScheduler calls it after setting a count-down alarm, and it does nothing.
 */
public final class DefaultScheduleCallback implements Function3<Object, Object, Object, Unit> {
    public final int kind;

    public DefaultScheduleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object ownerIdentity, Object fireAtMillis, Object exact) {
        return Unit.INSTANCE;
    }
}
