package unnamed;

import java.util.UUID;

/**
 * A task card of the goal details task list (CardListAdapter view type 0), built by
 * TaskListItemMapper: the task id, the time the row was built, the card content, the popup
 * snapshot, the card's action binding and the row's layout info.
 */
public final class ReminderScheduled implements ReminderEvent {
    public final UUID id;
    public final long timestamp;
    public final GoalDetailsTodoTaskCardContent content;
    public final GoalDetailsTaskCardPopupSnapshot popupSnapshot;
    public final TaskDetailsCardActionBinding detail;
    public final ItemInfo metadata;

    public ReminderScheduled(UUID id, long timestamp, GoalDetailsTodoTaskCardContent content, GoalDetailsTaskCardPopupSnapshot popupSnapshot, TaskDetailsCardActionBinding detail, ItemInfo metadata) {
        this.id = id;
        this.timestamp = timestamp;
        this.content = content;
        this.popupSnapshot = popupSnapshot;
        this.detail = detail;
        this.metadata = metadata;
    }

    // The adapter's stable item id comes from the task id.
    @Override
    public final long getId() {
        return this.id.getMostSignificantBits() ^ this.id.getLeastSignificantBits();
    }
}
