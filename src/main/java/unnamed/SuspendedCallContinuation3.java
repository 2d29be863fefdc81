/*
 * Continuation frame for CallbackDispatcher.dispatch: dispatcher and frame keep state across a
 * suspension, and invokeSuspend records the result and re-enters dispatch with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation3 extends ContinuationImpl {
	public Object result;
	public int label;
	public CallbackDispatcher dispatcher;
	public CallbackFrame frame;
	/**
	 * The dispatcher whose dispatch call is resumed.
	 */
	public final CallbackDispatcher owner;

	public SuspendedCallContinuation3(CallbackDispatcher owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark the call as resumed before re-entering the suspend function.
		label |= 0x80000000;
		return owner.dispatch(null, this);
	}
}
