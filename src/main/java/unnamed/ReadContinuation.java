package unnamed;

public final class ReadContinuation extends s80 {
    public Object result;
    public int label;
    public final ComponentContainerHelper helper;

    public ReadContinuation(ComponentContainerHelper componentContainerHelper, s80 continuation) {
        super(continuation);
        this.helper = componentContainerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComponentContainerHelper.handleTimerCommit(this.helper, null, this);
    }
}
