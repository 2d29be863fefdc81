/*
 * Immutable value describing an accepted action for one app widget, bundling the provider record,
 * action, widget id, owner user id and task id, with equals, hashCode and toString over all five
 * fields.
 */
package unnamed;

import java.util.UUID;

public final class AcceptedResult implements ActionTarget2 {

    public final DateAlarmRecord provider;

    public final ActionDetail action;
    public final int appWidgetId;
    public final String ownerUserId;

    public final UUID taskId;

    public AcceptedResult(DateAlarmRecord provider, ActionDetail action, int appWidgetId, String ownerUserId, UUID taskId) {
        this.provider = provider;
        this.action = action;
        this.appWidgetId = appWidgetId;
        this.ownerUserId = ownerUserId;
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AcceptedResult)) {
            return false;
        } else {
            AcceptedResult that = (AcceptedResult) other;
            // Provider and action are compared by reference, so equal but distinct provider or
            // action objects make the records unequal; ownerUserId and taskId are compared with
            // equals and must be non-null on this side.
            return this.provider == that.provider && this.action == that.action && this.appWidgetId == that.appWidgetId && this.ownerUserId.equals(that.ownerUserId) && this.taskId.equals(that.taskId);
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, folding provider, action,
        // widget id, owner id and task id in that order.
        int result = this.provider.hashCode() * 31;
        return this.taskId.hashCode() + StringBuilders.combineHash(this.ownerUserId, ErrorReporter.combineHash(this.appWidgetId, (result + this.action.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Accepted(provider=").append(this.provider)
                .append(", action=").append(this.action).append(", appWidgetId=").append(this.appWidgetId)
                .append(", ownerUserId=").append(this.ownerUserId).append(", taskId="), this.taskId, ')');
    }
}
