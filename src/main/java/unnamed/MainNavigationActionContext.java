/*
 * Immutable value pairing the selected main tab with a tasks calendar. Equality, hashing and text
 * form use both fields.
 */
package unnamed;

public final class MainNavigationActionContext {
    public final MainTab tab;
    public final TasksCalendar tasksCalendar;

    public MainNavigationActionContext(MainTab mainTab, TasksCalendar tasksCalendar) {
        this.tab = mainTab;
        this.tasksCalendar = tasksCalendar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MainNavigationActionContext) {
            MainNavigationActionContext mainNavigationActionContext = (MainNavigationActionContext) obj;
            // The tab is compared by reference and the calendar by equals; a null calendar throws
            // here rather than comparing unequal.
            if (this.tab == mainNavigationActionContext.tab && this.tasksCalendar.equals(mainNavigationActionContext.tasksCalendar)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is tab hash × 31 + calendar hash, so both fields must be non-null.
        return this.tasksCalendar.hashCode() + (this.tab.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MainNavigationActionContext(tab=" + this.tab + ", tasksCalendar=" + this.tasksCalendar + ")";
    }
}
