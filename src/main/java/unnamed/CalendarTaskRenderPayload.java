/*
 * Value object for one task drawn in the calendar. It holds an id, an optional title, an optional
 * ARGB theme color and a status. Equality and hashing treat title and color as nullable but
 * dereference taskId and status, so those two must be non-null.
 */
package unnamed;

public final class CalendarTaskRenderPayload {

    public final String taskId;

    public final String title;

    public final Integer themeColorArgb;
    public final TaskStatus status;

    public CalendarTaskRenderPayload(String taskId, String title, Integer themeColorArgb, TaskStatus status) {
        this.taskId = taskId;
        this.title = title;
        this.themeColorArgb = themeColorArgb;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CalendarTaskRenderPayload) {
            CalendarTaskRenderPayload other = (CalendarTaskRenderPayload) obj;
            // Title and color are compared null-safely, while status is compared by reference.
            if (this.taskId.equals(other.taskId) && ObjectEquality.equalsNullSafe(this.title, other.title) && ObjectEquality.equalsNullSafe(this.themeColorArgb, other.themeColorArgb) && this.status == other.status) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        // The fields are folded with multiplier 31 as ((taskId·31 + title)·31 + color)·31 +
        // status. A null title or color adds 0.
        int hashCode = this.taskId.hashCode() * 31;
        String title = this.title;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int combined = (hashCode + titleHash) * 31;
        Integer themeColorArgb = this.themeColorArgb;
        int colorHash = 0;
        if (themeColorArgb != null) {
            colorHash = themeColorArgb.hashCode();
        }
        return this.status.hashCode() + ((combined + colorHash) * 31);
    }

    @Override
    public final String toString() {
        return "CalendarTaskRenderPayload(taskId=" + this.taskId + ", title=" + this.title + ", themeColorArgb=" + this.themeColorArgb + ", status=" + this.status + ")";
    }
}
