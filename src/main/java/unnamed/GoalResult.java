package unnamed;

/**
 * Implemented by GoalCreatedResult.
 */
public interface GoalResult {
}
