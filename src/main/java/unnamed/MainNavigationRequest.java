/*
 * Request to open a main tab, optionally with a tasks calendar, a task action, statistics and an
 * analytics event. The primary constructor requires a non-null tab. The mask-taking constructor
 * substitutes defaults for the parameters whose bits are set. Equality compares tab by reference
 * and the other fields null-safely. The hash is the usual 31-based sum, in which a null field
 * counts as 0.
 */
package unnamed;

public final class MainNavigationRequest {
    public final MainTab tab;
    public final TasksCalendar tasksCalendar;
    public final OpenDetailsContract taskAction;
    public final Statistics statistics;
    public final AnalyticsEvent analyticsEvent;

    /**
     * Each set bit picks the default for one parameter: 1 gives tab GOALS, 2 a null calendar, 4 a
     * null taskAction, 8 null statistics, 16 a null analyticsEvent. For example, mask 30 keeps
     * only the given tab, and mask 1 keeps everything but replaces the tab with GOALS.
     */
    public MainNavigationRequest(MainTab mainTab, TasksCalendar tasksCalendar, OpenDetailsContract taskAction, Statistics statistics, AnalyticsEvent analyticsEvent, int i) {
        this((i & 1) != 0 ? MainTab.GOALS : mainTab, (i & 2) != 0 ? null : tasksCalendar, (i & 4) != 0 ? null : taskAction, (i & 8) != 0 ? null : statistics, (i & 16) != 0 ? null : analyticsEvent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavigationRequest)) {
            return false;
        }
        MainNavigationRequest mainNavigationRequest = (MainNavigationRequest) obj;
        // tab can be compared by reference and hashed without a null check because the primary
        // constructor rejects a null tab.
        if (this.tab != mainNavigationRequest.tab) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.tasksCalendar, mainNavigationRequest.tasksCalendar)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskAction, mainNavigationRequest.taskAction)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.statistics, mainNavigationRequest.statistics)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.analyticsEvent, mainNavigationRequest.analyticsEvent);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31. When only tab is set, the
        // result is tab.hashCode() * 31^4, because every null field adds 0.
        int iHashCode = this.tab.hashCode() * 31;
        TasksCalendar tasksCalendar = this.tasksCalendar;
        int iHashCode2 = (iHashCode + (tasksCalendar == null ? 0 : tasksCalendar.hashCode())) * 31;
        OpenDetailsContract taskAction = this.taskAction;
        int iHashCode3 = (iHashCode2 + (taskAction == null ? 0 : taskAction.hashCode())) * 31;
        Statistics statistics = this.statistics;
        int iHashCode4 = (iHashCode3 + (statistics == null ? 0 : statistics.hashCode())) * 31;
        AnalyticsEvent analyticsEvent = this.analyticsEvent;
        return iHashCode4 + (analyticsEvent != null ? analyticsEvent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MainNavigationRequest(tab=" + this.tab + ", tasksCalendar=" + this.tasksCalendar + ", taskAction=" + this.taskAction + ", statistics=" + this.statistics + ", analyticsEvent=" + this.analyticsEvent + ")";
    }

    public MainNavigationRequest(MainTab mainTab, TasksCalendar tasksCalendar, OpenDetailsContract taskAction, Statistics statistics, AnalyticsEvent analyticsEvent) {
        // Null check on tab, which equals and hashCode rely on.
        mainTab.getClass();
        this.tab = mainTab;
        this.tasksCalendar = tasksCalendar;
        this.taskAction = taskAction;
        this.statistics = statistics;
        this.analyticsEvent = analyticsEvent;
    }
}
