package unnamed;

import java.util.UUID;

/**
 * The timer has finished and its time was saved as the time log taskTimeLogId.
 */
public final class DoneStatus extends TimerStatus {
    public final UUID taskTimeLogId;

    public DoneStatus(UUID taskTimeLogId) {
        this.taskTimeLogId = taskTimeLogId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DoneStatus && ObjectEquality.equalsNullSafe(this.taskTimeLogId, ((DoneStatus) other).taskTimeLogId));
    }

    @Override
    public final int hashCode() {
        return this.taskTimeLogId.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(taskTimeLogId=" + this.taskTimeLogId + ")";
    }
}
