/*
 * Coroutine frame for TaskSyncCoordinator.markDeferred.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TaskSyncCoordinator loader;

    public LoadContinuation(TaskSyncCoordinator loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so markDeferred restores its state from this frame
        // instead of from the null arguments passed here.
        this.labelBits |= Integer.MIN_VALUE;
        return loader.markDeferred(null, null, null, null, this);
    }
}
