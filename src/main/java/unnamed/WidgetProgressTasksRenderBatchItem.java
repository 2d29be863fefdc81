/*
 * Immutable record of one widget render: the widget id, the state drawn and the RemoteViews built
 * for it, compared by all three fields.
 */
package unnamed;

import android.widget.RemoteViews;

public final class WidgetProgressTasksRenderBatchItem {
    public final int appWidgetId;
    public final WidgetProgressTasksState state;
    public final RemoteViews remoteViews;

    public WidgetProgressTasksRenderBatchItem(int i, WidgetProgressTasksState widgetProgressTasksState, RemoteViews remoteViews) {
        this.appWidgetId = i;
        this.state = widgetProgressTasksState;
        this.remoteViews = remoteViews;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetProgressTasksRenderBatchItem)) {
            return false;
        }
        WidgetProgressTasksRenderBatchItem widgetProgressTasksRenderBatchItem = (WidgetProgressTasksRenderBatchItem) obj;
        // Ids are compared first, so differing ids skip the state and RemoteViews checks;
        // RemoteViews equality is whatever that class defines.
        return this.appWidgetId == widgetProgressTasksRenderBatchItem.appWidgetId && this.state.equals(widgetProgressTasksRenderBatchItem.state) && this.remoteViews.equals(widgetProgressTasksRenderBatchItem.remoteViews);
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme ((id hash)*31 + state hash)*31 + views hash; for id 2 and
        // hashes 5 and 7 that is (62+5)*31+7 = 2084.
        return this.remoteViews.hashCode() + ((this.state.hashCode() + (Integer.hashCode(this.appWidgetId) * 31)) * 31);
    }

    public final String toString() {
        return "WidgetProgressTasksRenderBatchItem(appWidgetId=" + this.appWidgetId + ", state=" + this.state + ", remoteViews=" + this.remoteViews + ")";
    }
}
