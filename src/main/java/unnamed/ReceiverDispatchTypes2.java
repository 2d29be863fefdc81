package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The types ReceiverDispatch's case 16 (a goal-details card action, which nothing builds) reads that
 * need the cluster's classes: the host of the goal's todo list, and the guards that pass the action's
 * callbacks on only while the list's view is alive and the request still wants them. Imported into
 * ReceiverDispatch one by one.
 */
public final class ReceiverDispatchTypes2 {

    private ReceiverDispatchTypes2() {
    }

    /** Case 16: the receiver, holding the goal's todo list. */
    public static final class GoalTodoHost {
        public GoalTodoFragment fragment;
    }

    /**
     * Kind 12 (a check, over the list's ActiveFlag): the view is alive and the request is current.
     * Kind 13 (a rejection, over a kind 12 check): passed on to the request's onRejected while the
     * check holds.
     */
    public static final class CallbackLambda implements Function0, Function1 {
        public final Object first;
        public final int kind;
        public final ActionCallbacks callbacks;

        public CallbackLambda(Object first, int kind, ActionCallbacks callbacks) {
            this.first = first;
            this.kind = kind;
            this.callbacks = callbacks;
        }

        /** Whether the check holds (kind 12 checks; kind 13 asks its check). */
        public boolean holds() {
            if (this.kind == 12) {
                return ((ActiveFlag) this.first).active && ((Boolean) this.callbacks.isCurrent.invoke()).booleanValue();
            }
            return ((CallbackLambda) this.first).holds();
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(holds());
        }

        @Override
        public Object invoke(Object rejection) {
            if (((CallbackLambda) this.first).holds()) {
                ((Function1) this.callbacks.onRejected).invoke(rejection);
            }
            return Unit.INSTANCE;
        }
    }

    /** Kind 13: a confirmation passed on to the next handler while the check holds. */
    public static final class ChainLambda implements Function1<Object, Unit> {
        public final CallbackLambda check;
        public final int kind;
        public final Function1 next;

        public ChainLambda(CallbackLambda check, int kind, Function1 next) {
            this.check = check;
            this.kind = kind;
            this.next = next;
        }

        @Override
        public Unit invoke(Object confirmation) {
            if (this.check.holds()) {
                this.next.invoke(confirmation);
            }
            return Unit.INSTANCE;
        }
    }

    /** Kinds 0 (applied feedback) and 1 (applied completion): runs the callback while the check holds. */
    public static final class AppliedLambda implements Function0<Unit> {
        public final CallbackLambda check;
        public final Function0 callback;
        public final int kind;

        public AppliedLambda(CallbackLambda check, Function0 callback, int kind) {
            this.check = check;
            this.callback = callback;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            if (this.check.holds()) {
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
