/*
 * Pairs an app widget id with its timer view state and the RemoteViews built for it. Equality,
 * hashing and printing cover all three.
 */
package unnamed;

import android.widget.RemoteViews;

public final class WidgetTaskTimerRenderBatchItem {
    public final int appWidgetId;

    public final TimerViewState state;
    public final RemoteViews remoteViews;

    /**
     * State and views must not be null, since equals and hashCode dereference them.
     */
    public WidgetTaskTimerRenderBatchItem(final int n, final TimerViewState state, final RemoteViews remoteViews) {
        this.appWidgetId = n;
        this.state = state;
        this.remoteViews = remoteViews;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof WidgetTaskTimerRenderBatchItem)) {
                return false;
            } else {
                final WidgetTaskTimerRenderBatchItem widgetTaskTimerRenderBatchItem = (WidgetTaskTimerRenderBatchItem) o;
                if (this.appWidgetId == widgetTaskTimerRenderBatchItem.appWidgetId) {
                    if (this.state.equals(widgetTaskTimerRenderBatchItem.state)) {
                        if (this.remoteViews.equals(widgetTaskTimerRenderBatchItem.remoteViews) == true) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final int n = Integer.hashCode(this.appWidgetId) * 31;
        // Computes (id*31 + state hash)*31 + views hash, in the same order that equals compares
        // the fields.
        final int n2 = (this.state.hashCode() + n) * 31;
        return this.remoteViews.hashCode() + n2;
    }

    @Override
    public final String toString() {
        return "WidgetTaskTimerRenderBatchItem(appWidgetId=" + this.appWidgetId + ", state=" + this.state + ", remoteViews=" + this.remoteViews + ")";
    }
}
