/*
 * Suspend lambda that turns one SnapshotOutcome into a view-model event stamped with the time
 * captured at construction. create builds a fresh copy that holds the outcome. invoke creates that
 * copy and runs it straight away, returning Unit. invokeSuspend reports available and missing
 * snapshots as SnapshotChanged2, an error as SnapshotError, and an idle outcome as no event.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class TimerEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timeMillis;
    public final TaskTreeViewModel sink;
    public Object state;

    public TimerEventEmitter(TaskTreeViewModel viewmodel, long timemillis, Continuation continuation) {
        super(2, continuation);
        this.sink = viewmodel;
        this.$timeMillis = timemillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimerEventEmitter timereventemitter = new TimerEventEmitter(this.sink, this.$timeMillis, continuation);
        // The argument is stored here so that invokeSuspend can read it as the outcome.
        timereventemitter.state = obj;
        return timereventemitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        TimerEventEmitter timereventemitter = (TimerEventEmitter) this.create((SnapshotOutcome) obj, (Continuation) obj1);
        timereventemitter.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SnapshotOutcome outcome = (SnapshotOutcome) this.state;
        // A failed resume result is rethrown before the outcome is examined.
        CommonUtils5.throwIfFailed(obj);
        if (ObjectEquality.equalsNullSafe(outcome, IdleOutcome.INSTANCE)) {
            return UnitValue.INSTANCE;
        }
        if (outcome instanceof AvailableOutcome) {
            SnapshotChanged2 snapshotchanged2 = new SnapshotChanged2(this.$timeMillis,
                    ((AvailableOutcome) outcome).snapshot);
            Set set = TaskTreeViewModel.HANDLED_EVENTS;
            this.sink.reduce(snapshotchanged2);
        } else if (ObjectEquality.equalsNullSafe(outcome, MissingOutcome.INSTANCE)) {
            SnapshotChanged2 snapshotchanged21 = new SnapshotChanged2(this.$timeMillis, null);
            Set set1 = TaskTreeViewModel.HANDLED_EVENTS;
            this.sink.reduce(snapshotchanged21);
        } else if (ObjectEquality.equalsNullSafe(outcome, ErrorOutcome.INSTANCE)) {
            SnapshotError snapshotError = new SnapshotError(this.$timeMillis);
            Set set2 = TaskTreeViewModel.HANDLED_EVENTS;
            this.sink.reduce(snapshotError);
        } else {
            // Any outcome type not handled above is an error rather than being silently ignored.
            ErrorThrower.throwDefault();
            return null;
        }
        return UnitValue.INSTANCE;
    }
}
