/*
 * Timer event asking to start the timer for one task, identified by a non-null UUID; two events
 * are equal only for the same task.
 */
package unnamed;

import java.util.UUID;

public final class StartTimerEvent implements TimerEvent {
    public final UUID taskId;

    public StartTimerEvent(UUID taskId) {
        // A null task id fails here with NullPointerException, so hashCode needs no null check.
        taskId.getClass();
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StartTimerEvent) && ObjectEquality.equalsNullSafe(this.taskId, ((StartTimerEvent) obj).taskId));
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("StartTimer(taskId="), this.taskId, ')');
    }
}
