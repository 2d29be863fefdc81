package unnamed;

/**
 * What the goal editor's submit buttons do and say (CreateEditGoalUiUpdater 0): nothing while no
 * section shows, retry the load after a failure, or complete the goal.
 */
public enum GoalSubmitAction {
    None,
    Complete,
    Retry
}
