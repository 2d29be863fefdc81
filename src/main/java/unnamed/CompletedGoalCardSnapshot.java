/*
 * Value holding a completed goal's id and an optional title; equality, hashing and text are built
 * from both fields.
 */
package unnamed;

import java.util.UUID;

public final class CompletedGoalCardSnapshot {
    public final UUID goalId;
    public final String title;

    /**
     * Note the argument order: title comes first, goalId second.
     */
    public CompletedGoalCardSnapshot(String title, UUID goalId) {
        this.goalId = goalId;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedGoalCardSnapshot)) {
            return false;
        }
        CompletedGoalCardSnapshot completedGoalCardSnapshot = (CompletedGoalCardSnapshot) obj;
        if (!ObjectEquality.equalsNullSafe(this.goalId, completedGoalCardSnapshot.goalId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.title, completedGoalCardSnapshot.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // goalId must be non-null here. A null title adds 0, so the hash is then just 31 ×
        // goalId's hash.
        int hash = this.goalId.hashCode() * 31;
        String str = this.title;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedGoalCardPopupSnapshot(goalId=");
        sb.append(this.goalId);
        sb.append(", title=");
        return StringBuilders.closeWithString(sb, this.title, ')');
    }
}
