package unnamed;

/**
 * The timer has not been started. Written as "NotStarted".
 */
public final class IdleState3 extends TimerStatus {
    public static final IdleState3 INSTANCE = new IdleState3();

    private IdleState3() {
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
