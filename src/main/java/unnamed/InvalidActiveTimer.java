/*
 * Timer view state marking an active timer as invalid for the task with the given UUID; instances
 * compare and hash by taskId alone.
 */
package unnamed;

import java.util.UUID;

public final class InvalidActiveTimer implements TimerViewState {

	public final UUID taskId;

    public InvalidActiveTimer(UUID uuid) {
        // getClass throws NullPointerException for a null UUID, so taskId is never null and
        // hashCode can call it directly.
        uuid.getClass();
        this.taskId = uuid;
    }

	@Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidActiveTimer)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, ((InvalidActiveTimer) obj).taskId)) {
            return false;
        }
        return true;
    }

	@Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

	@Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("InvalidActiveTimer(taskId="), this.taskId, ')');
    }
}
