/*
 * Zero-argument function whose behaviour is set by type. Type 0 returns the result of
 * WidgetRefreshEpoch.isCurrentEpoch for the context and the stored value. Any other type sets an
 * alarm that sends a broadcast to the task timer widget at the deadline, records the deadline with
 * DeadlineTracker and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;

public final class TaskTimerDeadlineAction implements Function0 {
    public final int type;
    public final Context context;
    public final long deadlineMillis;

    public TaskTimerDeadlineAction(Context context, long deadlineMillis, int type) {
        this.type = type;
        this.context = context;
        this.deadlineMillis = deadlineMillis;
    }

    @Override
    public final Object invoke() {
        int action = this.type;
        long deadline = this.deadlineMillis;
        Context context = this.context;
        switch (action) {
            case 0:
                TaggedHandler taggedHandler = WidgetRefreshEpoch.INSTANCE.getEpochStore();
                return WidgetRefreshEpoch.isCurrentEpoch(context, deadline);
            default:
                Intent intent = new Intent(context, WidgetTaskTimer.class);
                intent.setAction("ACTION_TASK_TIMER_DEADLINE");
                // The fixed action, data URI, target class and request code 10702 make every call
                // match the same PendingIntent, so setting it again replaces an earlier deadline
                // alarm instead of adding a second one.
                intent.setData(Uri.parse("relax://widget/task-timer/deadline"));
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 10702, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                boolean scheduled = false;
                if (broadcast != null) {
                    Object systemService = context.getSystemService("alarm");
                    systemService.getClass();
                    // ELAPSED_REALTIME alarm at the deadline
                    ((AlarmManager) systemService).set(2, deadline, broadcast);
                    DeadlineTracker.setScheduledAt(deadline);
                    return Boolean.TRUE;
                }
                // Reached only when getBroadcast returns null, and gives Boolean.FALSE.
                return Boolean.valueOf(scheduled);
        }
    }
}
