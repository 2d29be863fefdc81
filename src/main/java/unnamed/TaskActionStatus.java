/*
 * Immutable status of a task: its UUID, a creation time, and done and quit flags each with an
 * optional timestamp. Value equality, hashing and a toString cover all six fields.
 */
package unnamed;

import java.util.UUID;

public final class TaskActionStatus {
    public final UUID id;
    public final long createdAt;
    public final boolean isDone;
    /**
     * The dates are boxed Longs and may be null. equals compares them null-safely, and hashCode
     * adds 0 for a null date.
     */
    public final Long doneDate;
    public final boolean isQuit;
    public final Long quitDate;

    public TaskActionStatus(UUID id, long createdAt, boolean isDone, Long doneDate, boolean isQuit, Long quitDate) {
        super();
        this.id = id;
        this.createdAt = createdAt;
        this.isDone = isDone;
        this.doneDate = doneDate;
        this.isQuit = isQuit;
        this.quitDate = quitDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskActionStatus)) {
            return false;
        } else {
            TaskActionStatus status = (TaskActionStatus)other;
            // All six fields must match. Flags and createdAt are compared by value, and the id and
            // dates with equalsNullSafe.
            if (ObjectEquality.equalsNullSafe(this.id, status.id) && this.createdAt == status.createdAt && this.isDone == status.isDone && ObjectEquality.equalsNullSafe(this.doneDate, status.doneDate) && this.isQuit == status.isQuit && ObjectEquality.equalsNullSafe(this.quitDate, status.quitDate)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing starts from id, so a null id throws. The remaining fields are folded in
        // declaration order through HashCombiner helpers with factor 31.
        int result = this.id.hashCode() * 31;
        int combined = HashCombiner.combineBoolean(HashCombiner.combineLong(this.createdAt, result, 31), 31, this.isDone);
        Long doneDate = this.doneDate;
        int combined1 = HashCombiner.combineBoolean((combined + (doneDate == null ? 0 : doneDate.hashCode())) * 31, 31, this.isQuit);
        Long quitDate = this.quitDate;
        return combined1 + (quitDate != null ? quitDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with TaskActionStatusFacts. quitDate and the closing parenthesis are
        // handed to appendAndClose to finish it.
        return HashCombiner.appendAndClose(new StringBuilder("TaskActionStatusFacts(id=").append(this.id).append(", createdAt=").append(this.createdAt)
                .append(", isDone=").append(this.isDone).append(", doneDate=").append(this.doneDate).append(", isQuit=").append(this.isQuit)
                .append(", quitDate="), this.quitDate, ')');
    }
}
