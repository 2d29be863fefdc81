/*
 * Keeps the state of a suspended RecordSyncer.hasNewerRemote call. On resume it stores the result,
 * sets the top bit of suspendState to mark the resumption, and calls hasNewerRemote again with
 * itself so that call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HdSuspendContinuation extends ContinuationImpl {
    public RecordSyncer callerResult;
    public final RecordSyncer session;
    public SyncUploadConfirmation useCase;
    public Integer count;
    public Object result;
    public int suspendState;

    public HdSuspendContinuation(RecordSyncer session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= 0x80000000;
        return RecordSyncer.hasNewerRemote(this.session, null, this);
    }
}
