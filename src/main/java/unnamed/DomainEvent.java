package unnamed;

/**
 * Implemented by FailureEvent.
 */
public interface DomainEvent {
}
