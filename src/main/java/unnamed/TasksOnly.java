/*
 * Value object wrapping one doneCount, equal to another TasksOnly exactly when the counts match.
 */
package unnamed;

public final class TasksOnly implements TaskFilter {

    public final int doneCount;

    @Override
    public final boolean equals(Object obj) {

        // 1. Identity
        if (this == obj) {
            return true;
        }

        // 2. Type
        if (!(obj instanceof TasksOnly)) {
            return false;
        }

        // 3. Fields
        final TasksOnly other = (TasksOnly) obj;
        if (this.doneCount != other.doneCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so doneCount 3 hashes to 3 and equal objects
        // share a hash.
        final int r = Integer.hashCode(this.doneCount);
        return r;
    }

    @Override
    public final String toString() {
        // Produces text such as TasksOnly(doneCount=3).
        final StringBuilder sb = new StringBuilder("TasksOnly");
        sb.append("(");
        sb.append("doneCount=");
        sb.append(this.doneCount);
        sb.append(")");
        final String res = sb.toString();
        return res;
    }

    public TasksOnly(final int doneCount) {
        this.doneCount = doneCount;
    }
}
