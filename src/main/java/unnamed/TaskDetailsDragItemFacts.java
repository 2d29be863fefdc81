package unnamed;

/**
 * Value pair of a drag item's level and the depth of tasks below it, compared and hashed on both
 * ints.
 */
public final class TaskDetailsDragItemFacts {

    public final int descendantTaskDepth;

    public final int level;

    public TaskDetailsDragItemFacts(int level, int descendantTaskDepth) {
        this.level = level;
        this.descendantTaskDepth = descendantTaskDepth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TaskDetailsDragItemFacts)) {
                return false;
            } else {
                TaskDetailsDragItemFacts other = (TaskDetailsDragItemFacts) o;
                if (this.level != other.level) {
                    return false;
                } else {
                    // Both ints must match for equality.
                    return this.descendantTaskDepth == other.descendantTaskDepth;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: level 2 and descendantTaskDepth 1 give 2 × 31 + 1 = 63.
        return Integer.hashCode(this.level) * 31 + Integer.hashCode(this.descendantTaskDepth);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("TaskDetailsDragItemFacts(level=").append(this.level).append(", descendantTaskDepth="), this.descendantTaskDepth, ')');
    }
}
