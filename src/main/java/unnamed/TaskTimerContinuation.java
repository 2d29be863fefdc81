/*
 * Continuation object for TaskTimerWidgetHelper.refreshTaskTimerWidgets. On resume it stores the
 * value and sets the sign bit of stateBits so the refresh can tell a resume from a fresh call. It
 * then re-enters the refresh with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;

import kotlin.coroutines.Continuation;

public final class TaskTimerContinuation extends ContinuationImpl {
    public TaskTimerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        TaskTimerWidgetHelper logger = WidgetTaskTimer.actionLogger;
        return TaskTimerWidgetHelper.refreshTaskTimerWidgets(null, this);
    }

    public Object result;
    public int stateBits;
}
