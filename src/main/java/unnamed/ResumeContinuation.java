/*
 * Continuation frame for a suspend call on MultiRoleAdapter: its fields hold locals saved across a
 * suspension, and on resume it stores the result and calls runWithCondition again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
	public SessionOwnerEpochSnapshot snapshot;
	public AppComponentProvider provider;
	public ResultMapper mapper;
	public Object result;
	public int label;
	public final MultiRoleAdapter owner;

	public ResumeContinuation(MultiRoleAdapter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark the call as resumed before re-entering the suspend function.
		label |= 0x80000000;
		// The re-entered call reads its saved state from this frame's fields rather than from the
		// null arguments.
		return owner.runWithCondition(null, null, null, this);
	}
}
