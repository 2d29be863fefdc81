package unnamed;

/**
 * Implemented by Transfer.
 */
public interface CorrelatedEvent {
}
