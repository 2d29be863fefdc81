package unnamed;

/**
 * Whether a click action waits in a view's queue.
 */
public final class ClickSchedule {
    public boolean scheduled;
}
