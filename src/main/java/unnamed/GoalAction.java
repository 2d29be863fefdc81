package unnamed;

/**
 * Implemented by ApplyGoal, EditGoalAction, LoadGoal2, MarkTodo and SetTaskSortType.
 */
public interface GoalAction {
}
