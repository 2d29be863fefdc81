/*
 * Resume frame for SyncTracker.processWork that stores the result, a label and a SessionInfo2
 * slot; on resume it sets label's top bit and calls processWork again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncTracker owner;
    public SessionInfo2 state = null;

    public SuspendStateMachine3(SyncTracker owner, Continuation kv) {
        super(kv);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncTracker.processWork(this.owner, null, this);
    }
}
