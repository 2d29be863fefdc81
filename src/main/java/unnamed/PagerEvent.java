package unnamed;

/**
 * Implemented by PageChanged.
 */
public interface PagerEvent {
}
