/*
 * Keeps resumption state for TimerStateController.applyTransition; besides result and label it
 * exposes delay, helpers and arg fields that this class never sets.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Delay delay;
    public AppHelpers helpers;
    public Object arg;
    public Object result;
    public int label;
    public final TimerStateController controller;

    public RefreshContinuation(TimerStateController timerStateController, Continuation continuation) {
        super(continuation);
        this.controller = timerStateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption before re-entering applyTransition with a null
        // regular argument.
        this.label |= Integer.MIN_VALUE;
        return this.controller.applyTransition(null, this);
    }
}
