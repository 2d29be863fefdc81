package unnamed;

/**
 * Implemented by WeekStartChangedEvent.
 */
public interface StateEvent {
}
