/*
 * Immutable value describing a clash between a timer already running and another task asked to
 * start, tied to one app widget and owner; equality, hashing and the text form all cover the four
 * fields.
 */
package unnamed;

import java.util.UUID;

public final class ActiveTimerConflict implements ActiveTimerState {
    public final int appWidgetId;
    public final String ownerUserId;
    public final UUID activeTaskId;
    public final UUID pendingTaskId;

    public ActiveTimerConflict(int appWidgetId, String ownerUserId, UUID activeTaskId, UUID pendingTaskId) {
        this.appWidgetId = appWidgetId;
        this.ownerUserId = ownerUserId;
        this.activeTaskId = activeTaskId;
        this.pendingTaskId = pendingTaskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveTimerConflict) {
                ActiveTimerConflict conflict = (ActiveTimerConflict) other;
                // The widget id is compared by value and the three reference fields with equals on
                // this object's values, so all three must be non-null on this side.
                if (this.appWidgetId == conflict.appWidgetId && this.ownerUserId.equals(conflict.ownerUserId) && this.activeTaskId.equals(conflict.activeTaskId) && this.pendingTaskId.equals(conflict.pendingTaskId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the widget id, owner, active id and pending id in that order, passing
        // 31 as the multiplier to each helper; keep it in step with equals.
        int base = Integer.hashCode(this.appWidgetId) * 31;
        int combined = ErrorReporter.hashWith(StringBuilders.hashString(this.ownerUserId, base, 31), 31, this.activeTaskId);
        return this.pendingTaskId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ActiveTimerConflict(appWidgetId=" + this.appWidgetId + ", ownerUserId=" + this.ownerUserId + ", activeTaskId=" + this.activeTaskId + ", pendingTaskId=" + this.pendingTaskId + ')';
    }
}
