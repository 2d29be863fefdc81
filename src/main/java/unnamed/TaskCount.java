/*
 * Immutable badge value of a count and an overdue flag, with field-wise equality.
 */
package unnamed;

public final class TaskCount implements TaskBadge {
    public TaskCount(int count, boolean overdue) {
        this.count = count;
        this.overdue = overdue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaskCount)) {
                return false;
            }
            TaskCount taskCount = (TaskCount) obj;
            if (this.count != taskCount.count || this.overdue != taskCount.overdue) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hash is count times 31 plus Boolean.hashCode(overdue), which is 1231 for true and 1237
        // for false; count 2 with overdue true gives 62 + 1231 = 1293.
        int result = (this.count) * 31;

        return result + Boolean.hashCode(overdue);
    }

    public final String toString() {
        return "TaskCount(count=" + this.count + ", overdue=" + this.overdue + ")";
    }

    public final int count;
    public final boolean overdue;
}
