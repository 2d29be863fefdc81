/*
 * Coroutine state for RecordSyncer.applyLocal; its fields hold the suspended call's values between
 * resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApplyLocalContinuation extends ContinuationImpl {
    public RecordSyncer owner;
    public Object result;
    public RouteArgsCodec iterator;
    public int label;
    public final RecordSyncer service;

    public ApplyLocalContinuation(RecordSyncer userOrchestrationService, Continuation continuation) {
        super(continuation);
        service = userOrchestrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resumption before applyLocal is called again with
        // this continuation.
        label |= Integer.MIN_VALUE;
        return RecordSyncer.applyLocal(service, null, this);
    }
}
