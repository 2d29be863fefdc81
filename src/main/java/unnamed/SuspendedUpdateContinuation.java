/*
 * Continuation frame for OaidAttribution.activate, keeping a result handler and two loop counters
 * across suspensions; invokeSuspend stores the result and resumes activate with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedUpdateContinuation extends ContinuationImpl {
	public ResultHandler handler;
	public int index;
	public int count;
	public Object result;
	public int label;
	public final OaidAttribution owner;

	public SuspendedUpdateContinuation(OaidAttribution owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark the call as resumed before re-entering the suspend function.
		label |= 0x80000000;
		return owner.activate(this);
	}
}
