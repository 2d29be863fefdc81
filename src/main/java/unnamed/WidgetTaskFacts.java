/*
 * Value object holding a task's id, title and progress-task flag, compared, hashed and printed
 * field by field.
 */
package unnamed;

import java.util.UUID;

public final class WidgetTaskFacts {

    public final UUID taskId;

    public final String title;

    public final boolean isProgressTask;

    @Override
    public final boolean equals(Object obj) {

        // 1. Identity
        if (this == obj) {
            return true;
        }

        // 2. Type
        if (!(obj instanceof WidgetTaskFacts)) {
            return false;
        }

        // 3. Fields
        final WidgetTaskFacts other = (WidgetTaskFacts) obj;
        if (!ObjectEquality.equalsNullSafe(this.taskId, other.taskId)) {
            return false;
        }
        // title is compared through its own equals, so this object's title must not be null, while
        // taskId may be null in equals.
        if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.isProgressTask != other.isProgressTask) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(taskId)·31 + h(title))·31 + h(flag); unlike equals, it needs taskId and
        // title non-null.
        int r = this.taskId.hashCode();
        r = r * 31;
        final int s = this.title.hashCode();
        r = r + s;
        r = r * 31;
        final int i = Boolean.hashCode(this.isProgressTask);
        r = r + i;
        return r;
    }

    @Override
    public final String toString() {
        // The text is labeled WidgetProgressTasksConfigTaskFacts and prints taskId under the key
        // id, as in WidgetProgressTasksConfigTaskFacts(id=…, title=…, isProgressTask=true).
        final StringBuilder sb = new StringBuilder("WidgetProgressTasksConfigTaskFacts");
        sb.append("(");
        sb.append("id=");
        sb.append(this.taskId);
        sb.append(", ");
        sb.append("title=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("isProgressTask=");
        sb.append(this.isProgressTask);
        sb.append(")");
        final String res = sb.toString();
        return res;
    }

    public WidgetTaskFacts(final UUID taskId, final String title, final boolean isProgressTask) {
        this.taskId = taskId;
        this.title = title;
        this.isProgressTask = isProgressTask;
    }
}
