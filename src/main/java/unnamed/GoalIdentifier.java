package unnamed;

/**
 * Implemented by AbstractHolder, CompleteGoal, MarkGoalTodo, MoveTodoTask, ResumeGoal, PauseGoalCommand and GoalDeleteCommand.
 */
public interface GoalIdentifier {}
