package unnamed;

import android.app.PendingIntent;

import java.time.LocalDate;

/**
 * Five-field value object for a widget's task-detail done view: widget id, date, task tree,
 * request code provider string and configure intent. equals and hashCode cover all five in one
 * order.
 */
public final class TaskDetailDoneRemoteViewsRequest {

    /**
     * PendingIntent equality compares the system operation it refers to, not the wrapper instance.
     */
    public final PendingIntent configurePendingIntent;

    public final int appWidgetId;

    public final LocalDate date;

    public final String requestCodeProvider;

    public final DetailTaskTree detailTaskTree;

    public TaskDetailDoneRemoteViewsRequest(int appWidgetId, LocalDate date, DetailTaskTree detailTaskTree, String requestCodeProvider, PendingIntent configurePendingIntent) {
        this.appWidgetId = appWidgetId;
        this.date = date;
        this.detailTaskTree = detailTaskTree;
        this.requestCodeProvider = requestCodeProvider;
        this.configurePendingIntent = configurePendingIntent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TaskDetailDoneRemoteViewsRequest)) {
                return false;
            } else {
                TaskDetailDoneRemoteViewsRequest other = (TaskDetailDoneRemoteViewsRequest) o;
                // The cheap int compare runs first, then the object fields in order, stopping at
                // the first mismatch. A null field on this object throws a NullPointerException.
                if (this.appWidgetId != other.appWidgetId) {
                    return false;
                } else if (!this.date.equals(other.date)) {
                    return false;
                } else {
                    return !this.detailTaskTree.equals(other.detailTaskTree) ? false : (this.requestCodeProvider.equals(other.requestCodeProvider) ? this.configurePendingIntent.equals(other.configurePendingIntent) : false);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order equals compares them, beginning with appWidgetId
        // times 31 and ending with the intent's hash.
        return StringBuilders.combineString(
                        this.requestCodeProvider,
                        (HashCombiner.combineObject(this.date, Integer.hashCode(this.appWidgetId) * 31, 31) + this.detailTaskTree.hashCode()) * 31,
                        31)
                + this.configurePendingIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskDetailDoneRemoteViewsRequest(appWidgetId=" + this.appWidgetId + ", date=" + this.date + ", detailTaskTree=" + this.detailTaskTree + ", requestCodeProvider=" + this.requestCodeProvider + ", configurePendingIntent=" + this.configurePendingIntent + ")";
    }
}
