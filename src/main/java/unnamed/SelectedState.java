/*
 * A value type for one chosen task id. equals compares taskId through ObjectEquality.areEqual, and
 * hashCode gives 0 for a null id, so two selections of the same task compare and hash alike.
 */
package unnamed;

import java.util.UUID;

/**
 * A widget configuration screen's selection when one task is chosen.
 */
public final class SelectedState implements SelectionState {
    public final UUID taskId;

    public SelectedState(UUID taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelectedState && ObjectEquality.areEqual(this.taskId, ((SelectedState) obj).taskId);
    }

    @Override
    public final int hashCode() {
        return this.taskId == null ? 0 : this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return "Selected(taskId=" + this.taskId + ')';
    }
}
