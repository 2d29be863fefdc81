package unnamed;

/**
 * One notification to schedule: its key, when, which kind of request, how the alarm is set,
 * what it says and which screen it opens. NotificationItemFactory turns it into a
 * NotificationItem.
 */
public final class NotificationRequest {
    public final TriggerItem key;
    public final long time;
    public final NotificationType kind;
    public final ReminderMode purpose;
    public final NotificationMessage message;
    public final NotificationTarget destination;

    public NotificationRequest(TriggerItem key, long time, NotificationType kind, ReminderMode purpose, NotificationMessage message, NotificationTarget destination) {
        this.key = key;
        this.time = time;
        this.kind = kind;
        this.purpose = purpose;
        this.message = message;
        this.destination = destination;
    }
}
