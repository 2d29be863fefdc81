/*
 * Suspension frame for TaggedHolder.shouldProceed. On resume it stores the result, ORs the top bit
 * into label while leaving its lower bits as they were, and calls that method again with three
 * nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionSettleContinuation extends ContinuationImpl {
    public ResultMapper callback;
    public int label;
    public final TaggedHolder owner;
    public Object result;
    public SessionIdentity session;

    public SessionSettleContinuation(TaggedHolder taggedHolder, Continuation continuation) {
        super(continuation);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldProceed(null, null, null, this);
    }
}
