/*
 * Describes a command to configure a task by id with a timer type and an optional requesting user
 * id, with value equality over all three fields.
 */
package unnamed;

import java.util.UUID;

public final class ConfigureTaskRequest implements TimerScreenCommand {
    public final UUID taskId;
    public final TimerType type;
    public final String requestedUserId;

    public ConfigureTaskRequest(UUID uuid, TimerType timerType, String str) {
        this.taskId = uuid;
        this.type = timerType;
        this.requestedUserId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureTaskRequest)) {
            return false;
        }
        ConfigureTaskRequest request = (ConfigureTaskRequest) obj;
        // type is compared with equals and so must be non-null; taskId must also be non-null,
        // because hashCode calls it directly.
        return ObjectEquality.areEqual(this.taskId, request.taskId) && this.type.equals(request.type) && ObjectEquality.areEqual(this.requestedUserId, request.requestedUserId);
    }

    public final int hashCode() {
        // Example: with requestedUserId null the result is 31 * (type.hashCode() + 31 *
        // taskId.hashCode()), since the missing id adds 0.
        int iHashCode = (this.type.hashCode() + (this.taskId.hashCode() * 31)) * 31;
        String str = this.requestedUserId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Configure(taskId=");
        sb.append(this.taskId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", requestedUserId=");
        return HashCombiner.appendAndClose(sb, this.requestedUserId, ')');
    }
}
