package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Coroutine body that mirrors each value of a state flow into a live data, for as long as the
 * launching scope lives (MultiHolder's session holder: the flag it starts at false).
 */
public final class CollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateFlow flow;
    public final MutableLiveData liveData;
    public final int kind;
    public int label;

    public CollectTask(StateFlow flow, MutableLiveData liveData, Continuation continuation, int kind) {
        super(2, continuation);
        this.flow = flow;
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectTask(this.flow, this.liveData, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((CollectTask) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // A state flow never completes, so this suspends until the scope is cancelled.
            Object result = this.flow.collect((value, continuation) -> {
                this.liveData.setValue(value);
                return Unit.INSTANCE;
            }, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        throw new kotlin.KotlinNothingValueException();
    }
}
