/*
 * Continuation frame for SessionRepository.split, keeping the action, text, split parts and loop
 * positions across suspensions; invokeSuspend saves the result and re-enters split with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedSplitContinuation extends ContinuationImpl {
	public SuspendAction action;
	public String text;
	public String[] parts;
	public int index;
	public int length;
	public int position;
	public Object result;
	public int label;
	public final SessionRepository owner;

	public SuspendedSplitContinuation(SessionRepository owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark the call as resumed before re-entering the suspend function.
		label |= 0x80000000;
		// split is static, so the owning repository is passed in explicitly.
		return SessionRepository.split(owner, null, 0, this);
	}
}
