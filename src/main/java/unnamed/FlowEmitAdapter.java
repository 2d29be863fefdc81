package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class FlowEmitAdapter extends NoReceiverFunctionReference implements Function3 {
    /**
     * Shared reference to FlowCollector.emit with arity 3: receiver, value and continuation.
     */
    public static final FlowEmitAdapter instance = new FlowEmitAdapter(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a FlowCollector and obj3 a Continuation, or the casts throw.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }

    public FlowEmitAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
