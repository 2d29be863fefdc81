/*
 * Suspension frame for TimerTaskRunner.transform. On resumption it stores the result, sets the top
 * bit of label and calls transform again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerTaskSuspendState extends ContinuationImpl {
    public Object result;
    public int label;

    public final TimerTaskRunner runner;

    public TimerTaskSuspendState(TimerTaskRunner runner, Continuation completion) {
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
