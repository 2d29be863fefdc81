/*
 * Bundles four UUIDs (task, note, loop info, quantity info) and a creation time as one value. All
 * five fields take part in equals, hashCode and toString.
 */
package unnamed;

import java.util.UUID;

public final class TaskEditorNewIdentity {
    public final long createdAt;
    public final UUID loopInfoId;
    public final UUID noteId;
    public final UUID quantityInfoId;
    public final UUID taskId;

    public TaskEditorNewIdentity(UUID uuid, UUID uuid2, UUID uuid3, UUID uuid4, long j) {
        // Each UUID is checked for null on entry, throwing NullPointerException, so hashCode and
        // toString can use the fields without further checks.
        uuid.getClass();
        uuid2.getClass();
        uuid3.getClass();
        uuid4.getClass();
        this.taskId = uuid;
        this.noteId = uuid2;
        this.loopInfoId = uuid3;
        this.quantityInfoId = uuid4;
        this.createdAt = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskEditorNewIdentity)) {
            return false;
        }
        TaskEditorNewIdentity taskEditorNewIdentity = (TaskEditorNewIdentity) obj;
        if (!ObjectEquality.equalsNullSafe(this.taskId, taskEditorNewIdentity.taskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.noteId, taskEditorNewIdentity.noteId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.loopInfoId, taskEditorNewIdentity.loopInfoId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.quantityInfoId, taskEditorNewIdentity.quantityInfoId)) {
            return false;
        }
        // createdAt compares by exact value, so two identities with the same UUIDs but times one
        // unit apart are unequal.
        if (this.createdAt == taskEditorNewIdentity.createdAt) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from taskId's hash × 31 and folds in noteId, loopInfoId and quantityInfoId in
        // that order through ErrorReporter.mixHash, passing 31 at each step, then adds the hash of
        // createdAt.
        int e = ErrorReporter.mixHash(ErrorReporter.mixHash(ErrorReporter.mixHash(this.taskId.hashCode() * 31, 31, this.noteId), 31, this.loopInfoId), 31, this.quantityInfoId);
        return Long.hashCode(this.createdAt) + e;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TaskEditorNewIdentity(taskId=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(", noteId=");
        stringBuilder.append(this.noteId);
        stringBuilder.append(", loopInfoId=");
        stringBuilder.append(this.loopInfoId);
        stringBuilder.append(", quantityInfoId=");
        stringBuilder.append(this.quantityInfoId);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
