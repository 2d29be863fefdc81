/*
 * Suspension state for SessionPublisher.collect. Each resume stores the value, flags label and
 * re-enters collect with this continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionPublisher owner;
    /**
     * A reference that collect can keep here across a suspension point.
     */
    public Ref.ObjectRef savedHolder;

    public CollectContinuation(SessionPublisher sessionPublisher, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = sessionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so collect carries on from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SessionPublisher.collect(this.owner, null, this);
    }
}
