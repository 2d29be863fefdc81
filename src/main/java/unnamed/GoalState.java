package unnamed;

/**
 * Implemented by Loaded.
 */
public interface GoalState {
}
