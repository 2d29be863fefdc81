/*
 * Holds the suspended state of QuantityLogEditorDomainAdapter.resolveOwner. Its fields keep that
 * function's locals and progress label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class OwnerContinuation4 extends ContinuationImpl {

    public EventScope cursor;

    public SessionIdentity identity;
    public UUID taskId;
    public String name;
    public Object result;
    public int label;
    public final QuantityLogEditorDomainAdapter outer;

    public OwnerContinuation4(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, Continuation continuation) {
        super(continuation);
        this.outer = quantityLogEditorDomainAdapter;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters resolveOwner with
     * null arguments and this continuation, which carries the saved state.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return QuantityLogEditorDomainAdapter.resolveOwner(this.outer, null, null, null, this);
    }
}
