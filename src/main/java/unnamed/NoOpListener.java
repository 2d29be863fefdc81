package unnamed;

/**
 * Declares no members, so it relies entirely on what Listener already provides.
 */
public final class NoOpListener implements Listener {
}
