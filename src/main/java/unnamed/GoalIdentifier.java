package unnamed;

/**
 * Implemented by AbstractHolder, CompleteGoal, MarkGoalTodo, MoveTodoTask and ResumeGoal.
 */
public interface GoalIdentifier {}
