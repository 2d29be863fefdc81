package unnamed;

/**
 * Implemented by CommittedOperation and GoalOperationUpdated.
 */
public interface CommitResult {
}
