/*
 * Holds the continuation state for MappingCollector's suspending emit. It stores the resume result
 * and the label, and on resumption it calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector delegate;

    public SuspendedCallContinuation2(MappingCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
