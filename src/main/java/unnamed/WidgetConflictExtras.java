package unnamed;

/**
 * What a widget's timer conflict intent carries beside its route (NavigationGraph.widgetConflictExtras):
 * the widget's account, the widget, and the task it asked to time. The task id is the conflict's
 * request id: TimerActivity matches it against the route's requestId and parses it as the pending task.
 */
public final class WidgetConflictExtras {
    public final String ownerUserId;
    public final int appWidgetId;
    public final String requestId;

    public WidgetConflictExtras(String ownerUserId, int appWidgetId, String requestId) {
        this.ownerUserId = ownerUserId;
        this.appWidgetId = appWidgetId;
        this.requestId = requestId;
    }
}
