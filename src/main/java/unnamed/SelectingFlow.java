/*
 * Flow that forwards an upstream flow through a `MappingCollector` chosen by `mode`. Mode 0 wraps
 * the downstream collector with argument 3, and any other mode uses argument 6. Collecting
 * suspends whenever upstream collection does. Otherwise it completes with `UnitValue.INSTANCE`.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SelectingFlow implements Flow2 {
    public final int mode;
    public final Flow2 upstream;

    public SelectingFlow(Flow2 upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector,
                                Continuation continuation) {
        switch (this.mode) {
            case 0:
                FlowCollector transform = new MappingCollector(collector, 3);
                Object result = this.upstream.collect(transform, continuation);

                // The suspension marker must be returned as is so the coroutine can resume later.
                // When the collect completes, UnitValue.INSTANCE is returned instead.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;

            default:
                // Suspension is passed through the same way as in mode 0. Only the wrapper
                // argument differs.
                FlowCollector defaultTransform = new MappingCollector(collector, 6);
                Object defaultResult = this.upstream.collect(defaultTransform, continuation);

                return defaultResult == CoroutineSingletons.COROUTINE_SUSPENDED ? defaultResult : UnitValue.INSTANCE;
        }
    }
}
