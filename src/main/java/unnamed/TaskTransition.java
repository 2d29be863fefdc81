package unnamed;

/**
 * How a moved todo task is placed (MoveTodoGoalTaskCommand.transition, compared by identity);
 * callers use no members of it.
 */
public interface TaskTransition {
}
