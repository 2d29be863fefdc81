package unnamed;

/**
 * The status a to-do move gives its task (MoveTodoGoalTaskCommand.transition): NONE keeps it, as a
 * reorder in the to-do list does (GoalDetailsReducer's CommitDragAction).
 */
public enum StatusChange implements TaskTransition {
    NONE
}
