package unnamed;

/**
 * Keeps the state of loadSessionTasks across suspension.
 */
public final class SessionSyncSuspendState extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final SessionSyncRepository repository;

    public SessionSyncSuspendState(SessionSyncRepository repository, ContinuationImpl3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells loadSessionTasks to reuse this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSessionTasks(null, this);
    }
}
