package unnamed;

public final class SaveContinuation extends s80 {
    public ViewTransitionManager manager;
    public ResultHandler handler;
    public Object result;
    public int label;
    public final ViewTransitionManager owner;

    public SaveContinuation(ViewTransitionManager widgetTaskDetailViewModel, s80 continuation) {
        super(continuation);
        this.owner = widgetTaskDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectResult(this);
    }
}
