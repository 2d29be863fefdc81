package unnamed;

/**
 * Removes the timer's scheduled notification.
 */
public final class ClearSchedule extends FlowSignal {
    public static final ClearSchedule INSTANCE = new ClearSchedule();

    private ClearSchedule() {
    }
}
