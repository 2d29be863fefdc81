/*
 * Keeps state across suspension of TaskQuantityManager.recordQuantity. On resume, invokeSuspend
 * stores the result, sets the top bit of label and calls recordQuantity again with null and zero
 * arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class ProcessContinuation3 extends ContinuationImpl
{
    public UUID L$0;
    public UUID L$1;
    public QuantityRecord L$2;
    public double D$0;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final TaskQuantityManager owner;
    
    public ProcessContinuation3(final TaskQuantityManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit lets recordQuantity tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordQuantity(null, null, 0L, 0.0, (Continuation)this);
    }
}
