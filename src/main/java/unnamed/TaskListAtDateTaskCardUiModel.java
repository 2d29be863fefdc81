package unnamed;

public final class TaskListAtDateTaskCardUiModel {
    public final TaskCardDateKey key;
    public final long stableId;
    public final TaskCardContent content;
    public final TaskPopupSnapshot popupSnapshot;
    public final TaskCardView eventSourceNode;

    public TaskListAtDateTaskCardUiModel(TaskCardDateKey key, long stableId, TaskCardContent content, TaskPopupSnapshot popupSnapshot, TaskCardView eventSourceNode) {
        // Only eventSourceNode is checked here. equals and hashCode also dereference key, content
        // and popupSnapshot, so those must be non-null too.
        eventSourceNode.getClass();
        this.key = key;
        this.stableId = stableId;
        this.content = content;
        this.popupSnapshot = popupSnapshot;
        this.eventSourceNode = eventSourceNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TaskListAtDateTaskCardUiModel)) {
                return false;
            } else {
                TaskListAtDateTaskCardUiModel model = (TaskListAtDateTaskCardUiModel) other;
                if (!this.key.equals(model.key)) {
                    return false;
                } else if (this.stableId != model.stableId) {
                    return false;
                } else if (!this.content.equals(model.content)) {
                    return false;
                } else if (!this.popupSnapshot.equals(model.popupSnapshot)) {
                    return false;
                } else {
                    // eventSourceNode is part of equality, so two cards with identical content but
                    // different source nodes are unequal.
                    return ObjectEquality.equalsNullSafe(this.eventSourceNode, model.eventSourceNode);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        // Folds key, stableId, content, popupSnapshot and eventSourceNode with multiplier 31,
        // matching equals.
        result = ((HashCombiner.mixLong(this.stableId, result * 31, 31) + this.content.hashCode()) * 31 + this.popupSnapshot.hashCode()) * 31;
        return result + this.eventSourceNode.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskListAtDateTaskCardUiModel(key=" + this.key + ", stableId=" + this.stableId + ", content=" + this.content + ", popupSnapshot=" + this.popupSnapshot + ", eventSourceNode=" + this.eventSourceNode + ")";
    }
}
