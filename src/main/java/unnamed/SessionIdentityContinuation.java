/*
 * Holds resumption state for QuantityLogEditorDomainAdapter.resolveSessionIdentity, whose fields
 * keep values across suspension. invokeSuspend stores the result, sets the high bit of labelBits
 * and re-enters that method with null arguments, so it resumes from this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityContinuation extends ContinuationImpl {
    public LaunchConfig state;
    public SessionCommand command;
    public SessionIdentity identity;
    public Object result;
    public final QuantityLogEditorDomainAdapter owner;
    public int labelBits;

    public SessionIdentityContinuation(final QuantityLogEditorDomainAdapter owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolveSessionIdentity(null, null, this);
    }
}
