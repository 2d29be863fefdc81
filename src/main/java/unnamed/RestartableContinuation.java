package unnamed;

// Continuation that re-enters fetchGoal when resumed.
public final class RestartableContinuation extends ContinuationImpl3 {
	public final GoalSyncRepository owner;
	public Object result;
	public int state;

	public RestartableContinuation(GoalSyncRepository goalSyncRepository, ContinuationImpl3 continuation) {
		super(continuation);
		this.owner = goalSyncRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks a resume so fetchGoal continues from the saved state; result holds the
		// resumed value.
		this.state |= Integer.MIN_VALUE;
		return this.owner.fetchGoal(null, this);
	}
}
