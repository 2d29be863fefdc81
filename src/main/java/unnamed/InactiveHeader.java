/*
 * Task-list header item carrying done and skipped task counts, the selected completion tab and
 * whether that tab is folded. It is an immutable value: equals compares all four fields, with
 * selectedTab compared by reference, and hashCode mixes the same fields in order with multiplier
 * 31, partly through ErrorReporter.combine.
 */
package unnamed;

public final class InactiveHeader implements TaskListItem {
    public final int doneTasksCount;
    public final int skippedTasksCount;
    public final CompletionResult selectedTab;
    public final boolean tabFolded;

    public InactiveHeader(int doneTasksCount, int skippedTasksCount, CompletionResult completionResult, boolean tabFolded) {
        // A null completionResult fails here with NullPointerException, so selectedTab is never
        // null and hashCode can dereference it.
        completionResult.getClass();
        this.doneTasksCount = doneTasksCount;
        this.skippedTasksCount = skippedTasksCount;
        this.selectedTab = completionResult;
        this.tabFolded = tabFolded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InactiveHeader)) {
            return false;
        }
        InactiveHeader inactiveHeader = (InactiveHeader) obj;
        if (this.doneTasksCount != inactiveHeader.doneTasksCount) {
            return false;
        }
        if (this.skippedTasksCount != inactiveHeader.skippedTasksCount) {
            return false;
        }
        if (this.selectedTab != inactiveHeader.selectedTab) {
            return false;
        }
        return this.tabFolded == inactiveHeader.tabFolded;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.tabFolded) + ((this.selectedTab.hashCode() + ErrorReporter.combine(this.skippedTasksCount, Integer.hashCode(this.doneTasksCount) * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InactiveHeader(doneTasksCount=");
        sb.append(this.doneTasksCount);
        sb.append(", skippedTasksCount=");
        sb.append(this.skippedTasksCount);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", tabFolded=");
        // ErrorReporter.appendBooleanAndClose receives the builder, tabFolded and ')' and produces
        // the returned string.
        return ErrorReporter.appendBooleanAndClose(sb, this.tabFolded, ')');
    }
}
