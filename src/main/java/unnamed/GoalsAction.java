package unnamed;

/**
 * Implemented by DeleteGoalEvent.
 */
public interface GoalsAction {
}
