/*
 * Continuation for GoalSyncRepository.fetchGoal. On resume it stores the result, sets the sign bit
 * of state and calls fetchGoal again with itself, so the function continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that re-enters fetchGoal when resumed.
public final class RestartableContinuation extends ContinuationImpl {
	public final GoalSyncRepository owner;
	public Object result;
	public int state;

	public RestartableContinuation(GoalSyncRepository goalSyncRepository, Continuation continuation) {
		super(continuation);
		this.owner = goalSyncRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this call as a resumption, which lets fetchGoal tell it apart from a
		// fresh entry.
		this.state |= Integer.MIN_VALUE;
		return this.owner.fetchGoal(null, this);
	}
}
