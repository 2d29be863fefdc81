package unnamed;

/**
 * Implemented by CompleteEvent, GoalUpdate and ResumeGoalEvent.
 */
public interface GoalEvent {}
