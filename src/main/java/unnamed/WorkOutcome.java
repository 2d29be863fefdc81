package unnamed;

/**
 * Implemented by FailedOutcome.
 */
public interface WorkOutcome {
}
