package unnamed;

/**
 * Implemented by Cancelling and CorrelationId.
 */
public interface OperationState {
}
