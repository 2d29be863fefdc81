/*
 * Value wrapper pairing a task-editor interaction with its analytics payload; equality and hash
 * come from the analytics object alone.
 */
package unnamed;

public final class TaskEditorAnalyticsInteraction implements TaskEditorInteraction {
    public final TaskEditorAnalytics analytics;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskEditorAnalyticsInteraction) {
                return this.analytics.equals(((TaskEditorAnalyticsInteraction) obj).analytics);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.analytics.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the name TrackTaskEditorInteraction, not the class name.
        return "TrackTaskEditorInteraction(analytics=" + this.analytics + ')';
    }

    public TaskEditorAnalyticsInteraction(TaskEditorAnalytics taskEditorAnalytics) {
        this.analytics = taskEditorAnalytics;
    }
}
