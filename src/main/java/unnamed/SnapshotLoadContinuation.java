/*
 * Suspension record for SessionPublisher.loadSnapshot. Along with the resumed result, it keeps a
 * cursor and a stage across suspensions, then re-enters loadSnapshot with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SnapshotLoadContinuation extends ContinuationImpl {

    public ResultHandler cursor;

    public int stage;

    public Object result;

    public int label;

    public final SessionPublisher owner;

    public SnapshotLoadContinuation(SessionPublisher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadSnapshot this call resumes this record.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSnapshot(this);
    }
}
