/*
 * Resumes SyncUploader.loadRemoteVersion: on resumption it stores the incoming result, sets the
 * sign bit of label and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRemoteVersionContinuation extends ContinuationImpl {
    public final SyncUploader owner;
    public int label;
    public Ref.ObjectRef scope;
    public Object result;

    public LoadRemoteVersionContinuation(SyncUploader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.loadRemoteVersion(null, this);
    }
}
