/*
 * Continuation for WidgetConfigSaver.applyTransition. On resume it stores the result, flags state
 * and re-enters applyTransition with itself, so the function picks up from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that re-enters the owner's suspend function when resumed.
public final class ResumableContinuation3 extends ContinuationImpl {
    public final WidgetConfigSaver owner;
    public Object result;
    public int state;

    public ResumableContinuation3(WidgetConfigSaver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the next applyTransition call as a resumption rather than a
        // new call.
        this.state |= Integer.MIN_VALUE;
        return owner.applyTransition(null, this);
    }
}
