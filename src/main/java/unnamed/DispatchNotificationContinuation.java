/*
 * A suspend lambda that sends a daily summary using values captured when it is created. create
 * copies those values onto a new continuation, and invoke starts that copy with Unit.
 * invokeSuspend then gets the notifier from the owner's provider and passes it the tokens,
 * week-start snapshot, session identity and refresh reason.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.DailySummaryNotifier;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DispatchNotificationContinuation extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SessionIdentity payload;
    public final RefreshReason session;
    public final WeekStartSnapshot targets;
    public final List tokens;
    public final NotificationEffectsCoordinator owner;

    public DispatchNotificationContinuation(NotificationEffectsCoordinator quantityLogEditorDomainAdapter, List list, WeekStartSnapshot weekStartSnapshot, SessionIdentity sessionIdentity, RefreshReason refreshReason, Continuation continuation) {
        // Arity 1: the only argument is the completion continuation.
        super(1, continuation);
        this.owner = quantityLogEditorDomainAdapter;
        this.tokens = list;
        this.targets = weekStartSnapshot;
        this.payload = sessionIdentity;
        this.session = refreshReason;
    }

    public final Continuation create(Continuation continuation) {
        // The arguments follow the constructor's parameter order, not the order the fields are
        // declared in.
        return new DispatchNotificationContinuation(this.owner, this.tokens, this.targets, this.payload, this.session, continuation);
    }

    public final Object invoke(Object obj) {
        return ((DispatchNotificationContinuation) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to throwIfFailed before any notifier is fetched.
        CommonUtils5.throwIfFailed(obj);
        return ((DailySummaryNotifier) ((ServiceProviderFactory) this.owner.notifierProvider).invoke()).sendDailySummary(this.tokens, this.targets, this.payload, this.session);
    }
}
