package unnamed;

/**
 * The main screen's tabs.
 */
public enum MainTab {
    GOALS,
    TASKS,
    STATISTICS
}
