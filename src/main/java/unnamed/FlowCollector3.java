/*
 * Flow runner that is bound to one WidgetCheckTaskHandler. copyWith rebuilds it with a new context
 * and buffer settings while keeping the handler and the upstream flow. collect runs a
 * RefreshSessionCoroutine for the given collector and passes the suspension marker through
 * unchanged; otherwise it completes with UnitValue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class FlowCollector3 extends WorkRunner {
    public final WidgetCheckTaskHandler worker;

    public FlowCollector3(WidgetCheckTaskHandler worker, Flow2 flow, CoroutineContext context, int extraBufferCapacity, RunOptions onBufferOverflow) {
        super(flow, context, extraBufferCapacity, onBufferOverflow);
        this.worker = worker;
    }

    @Override
    public final RunnerConfig copyWith(CoroutineContext context, int extraBufferCapacity, RunOptions onBufferOverflow) {
        return new FlowCollector3(this.worker, this.flow, context, extraBufferCapacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector flowCollector, Continuation continuation) {
        // If the coroutine suspends, COROUTINE_SUSPENDED has to be returned as it is so the caller
        // suspends too; any other outcome means collection finished.
        Object outcome = NullCheckHelper.runChecked(new RefreshSessionCoroutine(this, flowCollector, null), (Continuation) continuation);
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }
}
