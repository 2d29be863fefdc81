package unnamed;

/**
 * Schedules the count-up timer's reminder at notificationAtMillis.
 */
public final class ScheduleCountUpReminder extends FlowSignal {
    public final long notificationAtMillis;

    public ScheduleCountUpReminder(long notificationAtMillis) {
        this.notificationAtMillis = notificationAtMillis;
    }
}
