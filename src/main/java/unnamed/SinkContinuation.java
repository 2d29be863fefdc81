/*
 * Captures one element of a flow into a shared ResultHolder. Both classId branches act the same,
 * so after the first emit no later value reaches the holder, and the caller must catch the abort.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

// Stores the received value and aborts the collection.
public final class SinkContinuation implements FlowCollector {
    public final int classId;
    public final ResultHolder sink;

    public SinkContinuation(int i, ResultHolder holder) {
        this.classId = i;
        this.sink = holder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                this.sink.value = obj;
                // The exception carries this collector, which lets the catching operator recognise
                // the abort as its own.
                throw new AbortFlowException(this);
            default:
                this.sink.value = obj;
                throw new AbortFlowException(this);
        }
    }
}
