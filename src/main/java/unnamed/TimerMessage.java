package unnamed;

/** A timer notification for one timer event. */
public final class TimerMessage implements NotificationMessage {
    public final ReminderDeadline event;

    public TimerMessage(ReminderDeadline event) {
        this.event = event;
    }
}
