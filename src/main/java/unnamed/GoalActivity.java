package unnamed;

/**
 * Whether a goal shown in the details header is running, finished or paused.
 */
public enum GoalActivity {
    Active,
    Completed,
    Paused
}
