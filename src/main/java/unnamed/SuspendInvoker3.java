/*
 * A Kotlin suspend lambda of two arguments whose four variants, picked by kind, never suspend.
 * invoke makes a fresh instance of the same kind, bound to the given continuation, and runs its
 * body at once. Kinds 0 and 1 return Boolean.TRUE; kind 2 and every other kind return
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.SuspendInvoker3Types.EventScope;
import unnamed.SuspendInvoker3Types.ValueCollector;

public final class SuspendInvoker3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    /**
     * arity is handed to SuspendLambda; create always passes 2, matching invoke's two parameters.
     */
    public SuspendInvoker3(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only kind carries over into the new instance.
        switch (kind) {
            case 0: {
                return new SuspendInvoker3(2, completion, 0);
            }
            case 1: {
                return new SuspendInvoker3(2, completion, 1);
            }
            case 2: {
                return new SuspendInvoker3(2, completion, 2);
            }
            default:
                return new SuspendInvoker3(2, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast, so a value of the wrong type throws ClassCastException.
        // invokeSuspend's result is discarded in favour of the same constant it would return.
        switch (kind) {
            case 0: {
                ((SuspendInvoker3) create((RouteArgsCodec) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return Boolean.TRUE;
            }
            case 1: {
                ((SuspendInvoker3) create((EventScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return Boolean.TRUE;
            }
            case 2: {
                ((SuspendInvoker3) create((ValueCollector) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default:
                ((SuspendInvoker3) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value goes through CommonUtils5.throwIfFailed before the constant is
        // returned.
        switch (kind) {
            case 0: {
                CommonUtils5.throwIfFailed(object);
                return Boolean.TRUE;
            }
            case 1: {
                CommonUtils5.throwIfFailed(object);
                return Boolean.TRUE;
            }
            case 2: {
                CommonUtils5.throwIfFailed(object);
                return UnitValue.INSTANCE;
            }
            default: {
                CommonUtils5.throwIfFailed(object);
                return UnitValue.INSTANCE;
            }
        }
    }
}
