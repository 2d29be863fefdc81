/*
 * Drag action that begins dragging a task, recording its id, the position it leaves and a preview
 * level; equality compares all three.
 */
package unnamed;

import java.util.UUID;

public final class StartDrag implements DragAction {
    public final int fromPosition;
    public final int previewLevel;
    public final UUID taskId;

    /**
     * Argument order is position, level, id, unlike the order used in toString. Swapping the two
     * ints still compiles, so nothing catches the mistake.
     */
    public StartDrag(int i, int i2, UUID uuid) {
        this.taskId = uuid;
        this.fromPosition = i;
        this.previewLevel = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDrag)) {
            return false;
        }
        StartDrag startDrag = (StartDrag) other;
        return this.taskId.equals(startDrag.taskId) && this.fromPosition == startDrag.fromPosition && this.previewLevel == startDrag.previewLevel;
    }

    @Override
    public final int hashCode() {
        // Hashing folds in the same three fields that equals compares, so equal actions hash
        // alike.
        return Integer.hashCode(this.previewLevel) + ErrorReporter.mixHash(this.fromPosition, this.taskId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("StartDrag(taskId=").append(this.taskId).append(", fromPosition=").append(this.fromPosition).append(", previewLevel="), this.previewLevel, ')');
    }
}
