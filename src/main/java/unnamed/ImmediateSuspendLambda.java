/*
 * Suspend lambda that finishes without suspending, in two variants picked by kind: kind 0 yields
 * UnitValue.INSTANCE and any other kind yields FlowStatus.Applied. invoke goes through create to
 * get a fresh copy bound to the caller's continuation and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ImmediateSuspendLambda extends SuspendLambda implements ResultMapper {
    public final int kind;

    public ImmediateSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The copy keeps only the kind; the arity handed to SuspendLambda is always 1,
                // matching invoke's single continuation argument.
                return new ImmediateSuspendLambda(1, continuation, 0);
            default:
                return new ImmediateSuspendLambda(1, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ImmediateSuspendLambda) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CommonUtils5.throwIfFailed(obj);
                return UnitValue.INSTANCE;
            default:
                CommonUtils5.throwIfFailed(obj);
                return FlowStatus.Applied;
        }
    }
}
