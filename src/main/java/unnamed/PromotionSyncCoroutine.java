/*
 * Suspend lambda that checks with the view model whether a request is still valid for an action
 * state and, if so, invokes one of the state's optional actions: caseIndex 0 picks
 * secondaryAction, any other value primaryAction. create copies the captured host, request and
 * state into a fresh instance for a new continuation, and invoke builds one and runs its body at
 * once. The body never suspends and returns Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class PromotionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final TaskTreeViewModel host;
    public final TaskDetailsActionToken request;
    public final ActionCheck state;

    public PromotionSyncCoroutine(TaskTreeViewModel host, TaskDetailsActionToken request, ActionCheck state, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.host = host;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                return new PromotionSyncCoroutine(host, request, state, continuation, 0);
            default:
                // Any caseIndex other than 0 is copied as 1, which invokeSuspend handles like
                // every non-zero value.
                return new PromotionSyncCoroutine(host, request, state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0:
                ((PromotionSyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(unitValue);
                // invokeSuspend's result is discarded; invoke always returns Unit.
                return unitValue;
            default:
                ((PromotionSyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0:
                // The resume value goes through CommonUtils5.throwIfFailed before anything else.
                CommonUtils5.throwIfFailed(result);
                // The action runs only when isCommandValid accepts this request and state and the
                // chosen action is non-null; otherwise nothing happens.
                if (host.isCommandValid(request, state)) {
                    Function0 action = state.secondaryAction;
                    if (action != null) {
                        action.invoke();
                    }
                }
                return unitValue;
            default:
                CommonUtils5.throwIfFailed(result);
                if (host.isCommandValid(request, state)) {
                    // Non-zero cases use primaryAction instead of secondaryAction; the checks are
                    // the same.
                    Function0 action = state.primaryAction;
                    if (action != null) {
                        action.invoke();
                    }
                }
                return unitValue;
        }
    }
}
