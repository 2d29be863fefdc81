package unnamed;

/**
 * Implemented by RejectedResult2.
 */
public interface ResultOutcome {
}
