/*
 * Resume state for the suspending WidgetTaskWeeklyCheckIn.checkTask, keeping context and payload
 * along with label and result. invokeSuspend stores the result and sets label's sign bit to mark a
 * resume. It then re-enters checkTask with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn;

public final class WeeklyCheckInContinuation extends ContinuationImpl {
    public Context context;
    public WidgetActionPayload payload;
    public int label;
    public Object result;
    public final WidgetTaskWeeklyCheckIn widget;

    public WeeklyCheckInContinuation(WidgetTaskWeeklyCheckIn widgetTaskWeeklyCheckIn, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.widget = widgetTaskWeeklyCheckIn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WidgetTaskWeeklyCheckIn.checkTask(this.widget, null, null, this);
    }
}
