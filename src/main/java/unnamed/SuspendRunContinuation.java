/*
 * Continuation for MappingCollector.emit. Resuming stores the result, sets label's sign bit to
 * flag re-entry, and calls emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunContinuation extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SuspendRunContinuation(MappingCollector tapper, Continuation continuation) {
        super(continuation);
        this.owner = tapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, (SuspendContinuationBase) this);
    }
}
