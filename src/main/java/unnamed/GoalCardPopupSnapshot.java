/*
 * Immutable snapshot of a goal card popup: the goal id, an optional title, and whether the goal is
 * paused today or done. Equality compares all four fields, and hashCode combines the same fields
 * in the same order, so equal snapshots hash alike.
 */
package unnamed;

import java.util.UUID;

public final class GoalCardPopupSnapshot {
    public final UUID goalId;
    public final String title;
    public final boolean isPausedToday;
    public final boolean isDone;

    public GoalCardPopupSnapshot(UUID goalId, String title, boolean isPausedToday, boolean isDone) {
        // Only goalId is null-checked here. title may be null, and equals, hashCode and toString
        // all handle a null title.
        goalId.getClass();
        this.goalId = goalId;
        this.title = title;
        this.isPausedToday = isPausedToday;
        this.isDone = isDone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalCardPopupSnapshot)) {
            return false;
        }
        GoalCardPopupSnapshot goalCardPopupSnapshot = (GoalCardPopupSnapshot) obj;
        if (!ObjectEquality.equalsNullSafe(this.goalId, goalCardPopupSnapshot.goalId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.title, goalCardPopupSnapshot.title)) {
            return false;
        }
        if (this.isPausedToday != goalCardPopupSnapshot.isPausedToday) {
            return false;
        }
        return this.isDone == goalCardPopupSnapshot.isDone;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.goalId.hashCode() * 31;
        String str = this.title;
        // The running hash is goalId.hashCode()*31 plus the title hash (0 when the title is null),
        // times 31. It goes to HashCombiner.combineBoolean with 31 and isPausedToday, and
        // Boolean.hashCode(isDone) is added last (1231 for true, 1237 for false).
        return Boolean.hashCode(this.isDone) + HashCombiner.combineBoolean((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.isPausedToday);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainGoalCardPopupSnapshot(goalId=");
        sb.append(this.goalId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isPausedToday=");
        sb.append(this.isPausedToday);
        sb.append(", isDone=");
        return ErrorReporter.appendBooleanAndClose(sb, this.isDone, ')');
    }
}
