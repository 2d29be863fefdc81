/*
 * Continuation frame for ProfileUtils.syncDraft. It stores the value it is resumed with, marks its
 * label, and calls syncDraft again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public RemoteDraft owner;
    public Object result;
    public int label;

    public SuspendingContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, the flag Kotlin suspend functions
        // check to tell a resumed frame from a new call.
        this.label |= 0x80000000;
        return ProfileUtils.syncDraft(null, null, null, null, this);
    }
}
