package unnamed;

/**
 * Implemented by PaymentFailedState and SuccessResult5.
 */
public interface ResultState {
}
