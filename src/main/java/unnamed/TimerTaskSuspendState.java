package unnamed;

public final class TimerTaskSuspendState extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final TimerTaskRunner runner;

    public TimerTaskSuspendState(TimerTaskRunner runner, ContinuationImpl3 completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.transform(this);
    }
}
