package unnamed;

/**
 * The timer has not been started. Written as "NotStarted".
 */
public final class NotStartedStatus extends TimerStatus {
    public static final NotStartedStatus INSTANCE = new NotStartedStatus();

    private NotStartedStatus() {
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
