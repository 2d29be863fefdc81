package unnamed;

/**
 * Implemented by RejectedResult.
 */
public interface RejectionResult {
}
