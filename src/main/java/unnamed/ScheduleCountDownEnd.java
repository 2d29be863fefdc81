package unnamed;

/**
 * Schedules the countdown-finished notification at notificationAtMillis.
 */
public final class ScheduleCountDownEnd extends FlowSignal {
    public final long notificationAtMillis;

    public ScheduleCountDownEnd(long notificationAtMillis) {
        this.notificationAtMillis = notificationAtMillis;
    }
}
