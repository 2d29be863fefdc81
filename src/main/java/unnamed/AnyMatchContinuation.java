/*
 * Holds the suspended state of TransactionCoordinator.anyMatch: on resume, invokeSuspend saves the
 * delivered value in result and calls anyMatch again with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class AnyMatchContinuation extends ContinuationImpl {

    public Object result;

    /**
     * Resume point; invokeSuspend sets its sign bit.
     */
    public int label;

    public final TransactionCoordinator owner;

    public Iterator iterator;

    public int index;

    public AnyMatchContinuation(TransactionCoordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.anyMatch(this);
    }
}
