/*
 * Continuation frame for SyncCoordinator.runWithRetry, saving the resumed result and the state
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncCoordinator coordinator;

    public SuspendingContinuation2(SyncCoordinator syncCoordinator, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runWithRetry that this frame is being resumed rather than
        // freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.runWithRetry(null, null, this);
    }
}
