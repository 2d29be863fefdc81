/*
 * Binds a TimerNotificationScheduler as the reference's receiver so a two-argument function call
 * reaches its dispatcher-side clear.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference TimerNotificationScheduler.clearScheduledNotifications hands withActiveSession:
 * (identity, continuation) -> clearScheduledNotificationsOnDispatcher(identity).
 */
public final class ClearNotificationsReference extends FunctionReferenceImpl implements Function2 {
    public ClearNotificationsReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object identity, Object continuation) {
        // Without using the continuation, clearScheduledNotificationsOnDispatcher is called
        // directly and its result returned; a receiver or identity of another type throws
        // ClassCastException.
        return ((TimerNotificationScheduler) this.receiver).clearScheduledNotificationsOnDispatcher((SessionIdentity) identity);
    }
}
