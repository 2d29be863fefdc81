package unnamed;

/**
 * A job state that is not final yet (PaymentUtils.unwrapValue, ValueWrapper).
 */
public interface IncompleteState {
}
