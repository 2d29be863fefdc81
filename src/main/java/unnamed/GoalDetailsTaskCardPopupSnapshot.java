/*
 * An immutable value carrying a task id, an optional title and three flags for a task card popup.
 * Equality, hashing and the text form cover all five fields in declaration order.
 */
package unnamed;

import java.util.UUID;

public final class GoalDetailsTaskCardPopupSnapshot {

    public final UUID taskId;

    public final String title;

    public final boolean canSkip;

    public final boolean isDone;

    public final boolean isQuit;

    /**
     * Only the id is required: getClass throws NullPointerException for a null uuid. A null title
     * is allowed and hashes as 0.
     */
    public GoalDetailsTaskCardPopupSnapshot(UUID uuid, String title, boolean canSkip, boolean isDone, boolean isQuit) {
        uuid.getClass();
        this.taskId = uuid;
        this.title = title;
        this.canSkip = canSkip;
        this.isDone = isDone;
        this.isQuit = isQuit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GoalDetailsTaskCardPopupSnapshot)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, ((GoalDetailsTaskCardPopupSnapshot)object).taskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.title, ((GoalDetailsTaskCardPopupSnapshot)object).title)) {
            return false;
        }
        if (this.canSkip != ((GoalDetailsTaskCardPopupSnapshot)object).canSkip) {
            return false;
        }
        if (this.isDone != ((GoalDetailsTaskCardPopupSnapshot)object).isDone) {
            return false;
        }
        return this.isQuit == ((GoalDetailsTaskCardPopupSnapshot)object).isQuit;
    }

    @Override
    public final int hashCode() {
        // The hash builds left to right. It takes id*31 plus the title hash, times 31.
        // HashCombiner.combineBoolean then folds in canSkip and after it isDone, each with factor
        // 31. Boolean.hashCode of isQuit is added last.
        int iHashCode = this.taskId.hashCode();
        String str = this.title;
        int iHashCode2 = str == null ? 0 : str.hashCode();
        return Boolean.hashCode(this.isQuit)
                + HashCombiner.combineBoolean(HashCombiner.combineBoolean((iHashCode2 + iHashCode * 31) * 31, 31, this.canSkip), 31, this.isDone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalDetailsTaskCardPopupSnapshot(taskId=");
        sb.append(this.taskId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", canSkip=");
        sb.append(this.canSkip);
        sb.append(", isDone=");
        sb.append(this.isDone);
        sb.append(", isQuit=");
        return ErrorReporter.appendBooleanAndClose(sb, this.isQuit, ')');
    }
}
