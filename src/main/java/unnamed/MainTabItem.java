package unnamed;

/**
 * One tab of the main screen's bottom navigation: its title and the icons shown when it is selected or not.
 */
public final class MainTabItem {
    public final String title;
    public final int activeIconRes;
    public final int inactiveIconRes;

    public MainTabItem(String title, int activeIconRes, int inactiveIconRes) {
        this.title = title;
        this.activeIconRes = activeIconRes;
        this.inactiveIconRes = inactiveIconRes;
    }
}
