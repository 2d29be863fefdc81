package unnamed;

/**
 * Leaves the timer's notifications as they are.
 */
public final class NoSchedule extends FlowSignal {
    public static final NoSchedule INSTANCE = new NoSchedule();

    private NoSchedule() {
    }
}
