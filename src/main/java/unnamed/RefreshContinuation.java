package unnamed;

public final class RefreshContinuation extends s80 {
    public Delay delay;
    public AppHelpers helpers;
    public Object arg;
    public Object result;
    public int label;
    public final TimerStateController controller;

    public RefreshContinuation(TimerStateController timerStateController, s80 continuation) {
        super(continuation);
        this.controller = timerStateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.applyTransition(null, this);
    }
}
