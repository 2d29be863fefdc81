package unnamed;

/**
 * Implemented by ClockRefreshState.
 */
public interface ClockAction {
}
