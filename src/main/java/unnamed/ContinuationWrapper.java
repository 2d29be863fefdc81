package unnamed;

public final class ContinuationWrapper extends s80 {
    public ResultHandler wrapped;
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final SyncCoordinator owner;

    public ContinuationWrapper(SyncCoordinator owner, s80 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of resultFlags and keeps the lower bits, then re-enters awaitSync with this
        // object.
        this.resultFlags |= 0x80000000;
        return this.owner.awaitSync(this);
    }
}
