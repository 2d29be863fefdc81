package unnamed;

/**
 * Implemented by Loaded, and by the task editor's goal picker states GoalLoadFailedState and NoGoalState.
 */
public interface GoalState {
}
