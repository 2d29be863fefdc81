/*
 * Continuation for a suspended MappingCollector.emit call. On resume it saves the result, sets the
 * top bit of suspendState to mark the resumption, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UseCaseSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final MappingCollector collector;

    public UseCaseSuspendContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
