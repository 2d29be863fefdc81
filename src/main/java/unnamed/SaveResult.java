package unnamed;

/**
 * Implemented by GoalUpdatedEvent.
 */
public interface SaveResult {
}
