package unnamed;

/**
 * Marks ClickDispatcher's emoji-list constructor apart from its (kind, target) one; it carries
 * nothing.
 */
public final class ListenerMarker {
}
