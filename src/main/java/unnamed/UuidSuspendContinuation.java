/*
 * Saves the suspend state of TaskRelationLookup.resolve, including a UUID, and re-enters resolve
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class UuidSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRelationLookup owner;
    public UUID uuid;

    public UuidSuspendContinuation(TaskRelationLookup taskRelationLookup, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = taskRelationLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the resume point in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
