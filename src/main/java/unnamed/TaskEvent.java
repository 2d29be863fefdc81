package unnamed;

/**
 * Implemented by CardExpansionChangedEvent.
 */
public interface TaskEvent {
}
