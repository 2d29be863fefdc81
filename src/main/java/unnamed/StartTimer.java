/*
 * Action event carrying one task UUID; two instances are equal when their UUIDs are equal.
 */
package unnamed;

import java.util.UUID;

public final class StartTimer implements ActionEvent {

    public final UUID taskId;

    public StartTimer(final UUID taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof final StartTimer start)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(taskId, ((StartTimer) other).taskId);
    }

    @Override
    public final int hashCode() {
        // Equal events share a taskId, so delegating to its hash keeps hashCode consistent with
        // equals.
        return taskId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartTimer(taskId=" + taskId + ")";
    }
}
