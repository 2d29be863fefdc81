package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/**
 * The timer screen's notification scheduling holder (TimerActivity.notificationHolder, built once by
 * TimerActivityFunction 25): the application, the listener's countdownScheduled(identity, millis,
 * exact) and the scheduling callbacks. The activity and the view model share the one instance
 * (TimerActivityFunction 7 and 26, through TimerEventSink).
 */
public final class NotificationHolder {
    public final Context application;
    public final Object first;
    public final Object second;
    public final Function3 countdownScheduled;
    public final SchedulingCallbacks callbacks;

    /** defaults marks the arguments left to their defaults (the null ones here). */
    public NotificationHolder(Context application, Object first, Object second, Function3 countdownScheduled,
            SchedulingCallbacks callbacks, int defaults) {
        this.application = application;
        this.first = first;
        this.second = second;
        this.countdownScheduled = countdownScheduled;
        this.callbacks = callbacks;
    }
}
