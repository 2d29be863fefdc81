/*
 * Continuation state for a suspending call to the crash report manager's applyWidgetAction. On
 * resume it stores the result, marks the label and calls that method again with itself, so the
 * method picks up where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public ActiveTimerState completion;
    public Object result;
    public final CrashReportManager owner;
    public int label;

    public ResultContinuation4(CrashReportManager crashReportManager, Continuation continuation) {
        super(continuation);
        this.owner = crashReportManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the method called again that this continuation is resuming,
        // not starting a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.applyWidgetAction(null, null, null, this);
    }
}
