package unnamed;

public final class StateMachineContinuation extends s80 {
    public Object result;
    public int label;
    public final GoalSyncRepository repository;

    public StateMachineContinuation(GoalSyncRepository goalSyncRepository, s80 continuation) {
        super(continuation);
        this.repository = goalSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItemsForKey(null, this);
    }
}
