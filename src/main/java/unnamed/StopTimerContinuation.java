package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension record for TimerViewModel.stopTimer. It keeps the resumed result and a label, then
 * re-enters stopTimer with itself.
 */
public final class StopTimerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TimerViewModel owner;

    public StopTimerContinuation(TimerViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopTimer(this);
    }
}
