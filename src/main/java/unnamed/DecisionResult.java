package unnamed;

/**
 * Implemented by Rejected3.
 */
public interface DecisionResult {
}
