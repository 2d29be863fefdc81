package unnamed;

/**
 * Widget action feedback that reports a failure: the reason the user is told about
 * (TaskActions.combineResults adds it when the action's plan names a failure).
 */
public final class UpdateEvent implements RefreshEvent {
    public final TaskWidgetActionResult reason;

    public UpdateEvent(TaskWidgetActionResult reason) {
        this.reason = reason;
    }

    @Override public String toString() {
        return "UpdateEvent(reason=" + reason + ")";
    }
}
