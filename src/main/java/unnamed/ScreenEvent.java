package unnamed;

/**
 * Implemented by LoadEvent.
 */
public interface ScreenEvent {
}
