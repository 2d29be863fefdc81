package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a notification scheduling run reports to: the listener's schedulingCompleted(report) and the
 * timer activity's own callback (TimerActivityCallback 2). Built by TimerActivityFunction 25 for the
 * NotificationHolder.
 */
public final class SchedulingCallbacks {
    public final Function1 completed;
    public final Object activityCallback;

    public SchedulingCallbacks(Function1 completed, Object activityCallback) {
        this.completed = completed;
        this.activityCallback = activityCallback;
    }
}
