/*
 * Continuation for QuantityLogEditorDomainAdapter.handle that records the resumed result and
 * re-enters handle with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {

	public Object result;
	public int state;
	public final QuantityLogEditorDomainAdapter owner;

    public ResumeContinuation4(QuantityLogEditorDomainAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit; OR-ing it in leaves the lower bits of state intact.
        state |= 0x80000000;
        return owner.handle(null, null, this);
    }
}
