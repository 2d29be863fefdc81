/*
 * Each collect builds a new chain over upstream: an optional buffer, then flowOn(context).
 * Upstream then runs in context while the collector stays in the caller's context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow collected upstream in the given context through a buffer of the given capacity; -3 keeps
 * the upstream's own buffering.
 */
public final class FusedFlow implements Flow2 {
    public final BufferedFlow upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public FusedFlow(BufferedFlow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.upstream;
        // With capacity -3 no buffer is added and upstream keeps its own buffering; any other
        // capacity, such as 64 with SUSPEND, wraps upstream in buffer(64, SUSPEND) first.
        if (this.capacity != -3) {
            flow = FlowKt.buffer(flow, this.capacity, this.onBufferOverflow);
        }
        // flowOn applied after buffer fuses with it into one channel, so capacity and overflow
        // policy carry over to the context switch.
        return FlowKt.flowOn(flow, this.context).collect(collector, continuation);
    }
}
