package unnamed;

/**
 * The tasks calendar's inactive-tasks head as the user left it: the tab shown (0 done, 1 skipped)
 * and whether the inactive tasks are folded away. TaskCalendarFragment holds it in panelState;
 * null there means the first tab, unfolded.
 */
public final class CalendarPanelState {
    public final int selectedTab;
    public final boolean tabFolded;

    public CalendarPanelState(int selectedTab, boolean tabFolded) {
        this.selectedTab = selectedTab;
        this.tabFolded = tabFolded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarPanelState)) {
            return false;
        }
        CalendarPanelState that = (CalendarPanelState) o;
        return this.selectedTab == that.selectedTab && this.tabFolded == that.tabFolded;
    }

    @Override
    public final int hashCode() {
        return this.selectedTab * 31 + (this.tabFolded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CalendarPanelState(selectedTab=" + this.selectedTab + ", tabFolded=" + this.tabFolded + ")";
    }
}
