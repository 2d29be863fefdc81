/*
 * Holds suspension state for QuantityLogEditorDomainAdapter.fetchDetails: name, result and label
 * persist between suspend and resume, and resuming re-enters fetchDetails with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailsContinuation extends ContinuationImpl {
    public int label;
    public String name;
    public Object result;
    public final QuantityLogEditorDomainAdapter owner;

    public DetailsContinuation(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, Continuation continuation) {
        super(continuation);
        this.owner = quantityLogEditorDomainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // result, set above, is the value delivered on resume; fetchDetails receives this
        // continuation to carry on from it.
        return this.owner.fetchDetails(null, null, this);
    }
}
