package unnamed;

/**
 * Implemented by RejectedResult3.
 */
public interface ReduceOutcome {
}
