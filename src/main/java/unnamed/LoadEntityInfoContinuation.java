package unnamed;

public final class LoadEntityInfoContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SyncEntityRepository owner;

    public LoadEntityInfoContinuation(SyncEntityRepository map, Continuation2 continuation2) {
        super(continuation2);
        this.owner = map;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadEntityInfo continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return SyncEntityRepository.loadEntityInfo(this.owner, null, this);
    }
}
