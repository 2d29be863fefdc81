/*
 * Item source for the today-tasks widget that returns its rows and the task count it was given.
 * The count is stored as passed and is not derived from the list size.
 */
package unnamed;

import java.util.List;

/**
 * 今日任务小组件的行列表与任务数。
 */
public final class WidgetTodayTasksCollection implements ItemSource {
    public final List rows;
    public final int taskCount;

    public WidgetTodayTasksCollection(int i, List rows) {
        // Rows must not be null, because getItems returns the list and equals and hashCode use it.
        rows.getClass();
        this.rows = rows;
        this.taskCount = i;
    }

    @Override
    public final List getItems() {
        return this.rows;
    }

    @Override
    public final int getCount() {
        return this.taskCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTodayTasksCollection)) {
            return false;
        }
        WidgetTodayTasksCollection widgetTodayTasksCollection = (WidgetTodayTasksCollection) obj;
        if (!ObjectEquality.equalsNullSafe(this.rows, widgetTodayTasksCollection.rows)) {
            return false;
        }
        if (this.taskCount != widgetTodayTasksCollection.taskCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rows.hashCode();
        // For example, a rows hash of 4 and a count of 3 give 4 * 31 + 3 = 127.
        return Integer.hashCode(this.taskCount) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetTodayTasksServiceCollection(rows=");
        sb.append(this.rows);
        sb.append(", taskCount=");
        return ErrorReporter.appendAndClose(sb, this.taskCount, ')');
    }
}
