/*
 * Holds the suspended state of one RecordSyncer.pullRecord call; its fields keep what that method
 * needs across a suspension, and invokeSuspend resumes the method by calling it again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PullRecordContinuation extends ContinuationImpl {
    public RecordSyncer helper;
    public RouteArgsCodec flow;
    public Object result;
    public int label;
    public final RecordSyncer receiver;

    public PullRecordContinuation(RecordSyncer receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so pullRecord can tell a
        // resumed call apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RecordSyncer.pullRecord(this.receiver, null, this);
    }
}
