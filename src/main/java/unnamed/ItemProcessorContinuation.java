/*
 * Suspension record for ItemProcessor.process. It keeps the resumed result and a label, then
 * re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemProcessorContinuation extends ContinuationImpl {

    public final ItemProcessor owner;

    public Object result;

    public int label;

    public ItemProcessorContinuation(ItemProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call to process as a resumption of this record and not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
