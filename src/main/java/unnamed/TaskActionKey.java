/*
 * Immutable value key made of a task UUID and two long stamps, the root creation time and the
 * route generation. Equality compares all three fields, and two keys match only when the id, the
 * root creation time and the route generation all agree. This lets the key serve in hash-based
 * maps and sets.
 */
package unnamed;

import java.util.UUID;

public final class TaskActionKey {
    public final UUID taskId;
    public final long rootCreatedAt;
    public final long routeGeneration;

    public TaskActionKey(UUID uuid, long rootCreatedAt, long routeGeneration) {
        // Rejects a null id up front with NullPointerException, so equals and hashCode can use
        // taskId without null handling.
        uuid.getClass();
        this.taskId = uuid;
        this.rootCreatedAt = rootCreatedAt;
        this.routeGeneration = routeGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof TaskActionKey)) return false;
        else {
            TaskActionKey key = (TaskActionKey) other;
            return !ObjectEquality.equalsNullSafe(this.taskId, key.taskId) ? false : (this.rootCreatedAt != key.rootCreatedAt) ? false : this.routeGeneration == key.routeGeneration;
        }
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching the fields that equals compares, so equal keys
        // always hash alike.
        int result = this.taskId.hashCode();
        result = HashCombiner.combine(rootCreatedAt, result * 31, 31);
        result += Long.hashCode(routeGeneration);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskDetailsActionIdentityBinding(taskId=").append(taskId).append(", rootCreatedAt=").append(rootCreatedAt).append(", routeGeneration=");
        return StringBuilders.appendLongField(builder, routeGeneration, ')');
    }
}
