package unnamed;

/**
 * Implemented by ClockRefreshState. A clock refresh is one of the completed-goals store's events
 * (TaggedDelegate.reduceState), so it is a WorkResult too.
 */
public interface ClockAction extends WorkResult {
}
