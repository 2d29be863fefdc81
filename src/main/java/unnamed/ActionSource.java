package unnamed;

/**
 * Where a task action comes from. The order matters (TaskActionRequest checks the screen by
 * ordinal): Main and Widget act on the calendar day, TaskDetail on the task or goal detail
 * screen, GoalDetail on the goal detail screen.
 */
public enum ActionSource {
    Main,
    TaskDetail,
    GoalDetail,
    Widget
}
