/*
 * Immutable value holding an expected task status: a required id, a creation time, and done and
 * quit flags, each flag with an optional date. All six fields take part in equals, hashCode and
 * toString. Two statuses are equal only when every field matches, and a null date equals only
 * another null.
 */
package unnamed;

import java.util.UUID;

public final class TaskActionExpectedStatus {

	public final UUID id;
	public final long createdAt;
	public final boolean isDone;
	public final Long doneDate;
	public final boolean isQuit;
	public final Long quitDate;

    public TaskActionExpectedStatus(UUID id, long createdAt, boolean isDone, Long doneDate, boolean isQuit, Long quitDate) {
        // getClass rejects a null id with NullPointerException, and hashCode relies on that when
        // it calls id.hashCode.
        id.getClass();
        this.id = id;
        this.createdAt = createdAt;
        this.isDone = isDone;
        this.doneDate = doneDate;
        this.isQuit = isQuit;
        this.quitDate = quitDate;
    }

	@Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskActionExpectedStatus)) {
            return false;
        }
        TaskActionExpectedStatus other = (TaskActionExpectedStatus) o;
        if (!ObjectEquality.equalsNullSafe(id, other.id)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (isDone != other.isDone) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(doneDate, other.doneDate)) {
            return false;
        }
        if (isQuit != other.isQuit) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(quitDate, other.quitDate)) {
            return false;
        }
        return true;
    }

	@Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. id seeds the hash, createdAt
        // and isDone go through HashCombiner, and a null doneDate adds 0. isQuit is folded next,
        // and quitDate is added last without a further multiply, a null quitDate adding 0.
        int result = id.hashCode() * 31;
        int hash = HashCombiner.hashBoolean(HashCombiner.hashLong(createdAt, result, 31), 31, isDone);
        Long doneDate = this.doneDate;
        int hash1 = HashCombiner.hashBoolean((hash + (doneDate == null ? 0 : doneDate.hashCode())) * 31, 31, this.isQuit);
        Long quitDate = this.quitDate;
        return hash1 + (quitDate != null ? quitDate.hashCode() : 0);
    }

	@Override
    public final String toString() {
        return StringBuilders.appendValueAndClose(new StringBuilder("TaskActionExpectedStatus(id=").append(id).append(", createdAt=").append(createdAt)
                .append(", isDone=").append(isDone).append(", doneDate=").append(doneDate).append(", isQuit=").append(isQuit)
                .append(", quitDate="), quitDate, ')');
    }
}
