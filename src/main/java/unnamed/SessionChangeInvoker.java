/*
 * Bound three-argument function that runs a DailyNotifierJob for its TimerNotificationScheduler
 * receiver with reason BusinessChanged.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

public final class SessionChangeInvoker extends BoundFunctionAdapter implements TriFunction {
    public SessionChangeInvoker(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    /**
     * The receiver must be a TimerNotificationScheduler, and the arguments must arrive as result,
     * identity, continuation, or the casts fail. The job runs through withContext on the
     * scheduler's coroutineScope, suspending the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OperationResult result = (OperationResult) obj;
        SessionIdentity identity = (SessionIdentity) obj2;
        Continuation continuation = (Continuation) obj3;
        TimerNotificationScheduler scheduler = (TimerNotificationScheduler) this.receiver;
        return BuildersKt.withContext(scheduler.coroutineScope, new DailyNotifierJob(scheduler, result, identity, RefreshReason.BusinessChanged, null, 3), continuation);
    }
}
