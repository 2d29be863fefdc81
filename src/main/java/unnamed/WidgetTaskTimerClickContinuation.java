/*
 * Saves the suspended state of WidgetTaskTimerClickDispatchActivity.dispatchTimerAction between
 * suspension points. Its fields hold the payload, repository and context that must survive a
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity;

public final class WidgetTaskTimerClickContinuation extends ContinuationImpl {
    public final WidgetTaskTimerClickDispatchActivity activity;
    public int labelBits;
    public WidgetActionPayload timerState;
    public RebootState timerRepository;
    public Context context;
    public Object result;

    public WidgetTaskTimerClickContinuation(final WidgetTaskTimerClickDispatchActivity activity, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of the label tells the re-entered method that it is resuming this
        // continuation, not starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        // The nulls stand in for the arguments, whose values are read back from the fields.
        return WidgetTaskTimerClickDispatchActivity.dispatchTimerAction(this.activity, null, null, this);
    }
}
