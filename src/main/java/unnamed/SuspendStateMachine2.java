/*
 * Holds the suspended state of PendingSyncResourceDao.resolveConflict between resumptions: label,
 * the last result, and the scope and helper locals kept across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state machine for PendingSyncResourceDao.resolveConflict.
public final class SuspendStateMachine2 extends ContinuationImpl {

    public Object result;
    public int label;

    public PendingSyncResourceDao scope;
    public PendingSyncResource helper;

    public final PendingSyncResourceDao owner;

    public SuspendStateMachine2(final PendingSyncResourceDao pRecordSyncer2, final Continuation pContinuationImpl3) {
        super(pContinuationImpl3);
        this.owner = pRecordSyncer2;
    }

    @Override
    public final Object invokeSuspend(final Object pResult) {
        this.result = pResult;
        // Sets the sign bit while keeping the lower state bits, then re-enters resolveConflict
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return PendingSyncResourceDao.resolveConflict(this.owner, null, this);
    }

}
