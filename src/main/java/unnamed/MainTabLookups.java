package unnamed;

/**
 * Companion of MainTab: finds the tab for the pager position a main-screen route carries. A position no tab has
 * gives GOALS, the first tab.
 */
public final class MainTabLookups {
    public static MainTab fromCode(int code) {
        for (MainTab tab : MainTab.values()) {
            if (tab.code == code) {
                return tab;
            }
        }
        return MainTab.GOALS;
    }
}
