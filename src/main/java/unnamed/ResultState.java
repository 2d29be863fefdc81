package unnamed;

/**
 * Implemented by FailedState and SuccessResult5.
 */
public interface ResultState {
}
