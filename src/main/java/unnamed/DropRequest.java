package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Where a dragged to-do card was let go (CommitDragAction.dropRequest): the card's task, the card
 * list as shown at the drop (DragEndItems) and the level the card is placed at.
 */
public final class DropRequest {
    public final UUID taskId;
    public final List items;
    public final int previewLevel;

    public DropRequest(UUID taskId, List items, int previewLevel) {
        this.taskId = taskId;
        this.items = items;
        this.previewLevel = previewLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropRequest)) {
            return false;
        }
        DropRequest that = (DropRequest) other;
        return this.taskId.equals(that.taskId) && this.items.equals(that.items) && this.previewLevel == that.previewLevel;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.previewLevel) + (this.items.hashCode() + this.taskId.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DropRequest(taskId=" + this.taskId + ", items=" + this.items + ", previewLevel=" + this.previewLevel + ")";
    }
}
