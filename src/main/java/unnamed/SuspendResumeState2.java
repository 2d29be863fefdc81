package unnamed;

public final class SuspendResumeState2 extends s80 {
    public SuspendedValue saved;
    public Object result;
    public int flags;
    public final SessionSyncRepository delegate;

    public SuspendResumeState2(SessionSyncRepository sessionSyncRepository, s80 continuation) {
        super(continuation);
        this.delegate = sessionSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in flags marks a resumed call; fetchTaskById is re-entered with this same
        // state object.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.fetchTaskById(null, this);
    }
}
