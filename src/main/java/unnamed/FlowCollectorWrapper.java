/*
 * Flow that forwards collection to its upstream through a CachingMapCollector. Each collect call
 * hands that collector this wrapper, the downstream collector and a fresh Ref cell seeded with
 * TaskSupport.nullSentinel. COROUTINE_SUSPENDED is passed back as is, and any other upstream
 * result becomes Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowCollectorWrapper implements Flow2 {
    public final Flow2 upstream;

    public FlowCollectorWrapper(Flow2 upstream) {
        this.upstream = upstream;
    }

    @Override // unnamed.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Ref.ObjectRef cacheHolder = new Ref.ObjectRef();
        cacheHolder.element = TaskSupport.nullSentinel;
        Object collect = this.upstream.collect(new CachingMapCollector(this, cacheHolder, flowCollector), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }
}
