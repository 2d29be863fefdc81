package unnamed;

/**
 * The main screen's tabs. code is the pager position handed in the "tab" extra.
 */
public enum MainTab {
    GOALS(0),
    TASKS(1),
    STATISTICS(2),
    SETTINGS(3);

    public static final MainTabLookups lookup = new MainTabLookups();
    public final int code;

    MainTab(int code) {
        this.code = code;
    }
}
