package unnamed;

/**
 * Implemented by SuccessResult4.
 */
public interface CallOutcome {
}
