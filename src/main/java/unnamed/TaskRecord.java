package unnamed;

import java.util.UUID;

/**
 * A task card row of the done goal's task list (DoneGoalTasksAdapter), built by
 * GoalReviewStateHandler: the task id, the row's stable id, the card content, the popup snapshot,
 * the card's action binding and the tree node it came from.
 */
public final class TaskRecord implements EntryEvent {
    public final UUID key;
    public final long stableId;
    public final EntryKey content;
    public final GoalDetailsTaskCardPopupSnapshot popupSnapshot;
    public final TaskDetailsCardActionBinding actionBinding;
    public final TaskTreeNode node;

    public TaskRecord(UUID key, long stableId, EntryKey content, GoalDetailsTaskCardPopupSnapshot popupSnapshot, TaskDetailsCardActionBinding actionBinding, TaskTreeNode node) {
        this.key = key;
        this.stableId = stableId;
        this.content = content;
        this.popupSnapshot = popupSnapshot;
        this.actionBinding = actionBinding;
        this.node = node;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
