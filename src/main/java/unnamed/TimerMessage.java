package unnamed;

/** A timer notification for one timer event. */
public final class TimerMessage implements NotificationMessage {
    public final CountDownState event;

    public TimerMessage(CountDownState event) {
        this.event = event;
    }
}
