package unnamed;

/**
 * Whether a goal shown in the details header is running, paused or finished. GoalDetailsActivity
 * picks the title's tag by ordinal: 0 none, 1 the paused tag, 2 the completed tag.
 */
public enum GoalActivity {
    Active,
    Paused,
    Completed
}
