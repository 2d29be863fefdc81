/*
 * Keeps QuantityLogEditorDomainAdapter.applyEdit's state between suspensions: the fields hold its
 * locals, and invokeSuspend stores the resumed result, sets the sign bit of labelBits to mark a
 * resumption, then calls applyEdit with null arguments and this object so it continues from here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionContinuation extends ContinuationImpl {
    public DetailTaskTree stateB;
    public SessionStep stateC;
    public SessionIdentity sessionIdentity;
    public int labelBits;
    public final QuantityLogEditorDomainAdapter owner;
    public Object result;
    public Edit stateA;

    public SessionContinuation(final QuantityLogEditorDomainAdapter owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.applyEdit(null, null, null, null, this);
    }
}
