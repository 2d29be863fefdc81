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

    /**
     * The card with another build time, content and layout info (CommonUtils3.mergeGoalReviews). A
     * set bit in mask keeps the source's value: 1 id, 2 timestamp, 4 content, 8 popupSnapshot,
     * 16 detail, 32 metadata.
     */
    public static ReminderScheduled copyOf(ReminderScheduled source, long timestamp, GoalDetailsTodoTaskCardContent content, ItemInfo metadata, int mask) {
        return new ReminderScheduled(source.id,
                (mask & 2) != 0 ? source.timestamp : timestamp,
                (mask & 4) != 0 ? source.content : content,
                source.popupSnapshot,
                source.detail,
                (mask & 32) != 0 ? source.metadata : metadata);
    }

    // The adapter's stable item id comes from the task id.
    @Override
    public final long getId() {
        return this.id.getMostSignificantBits() ^ this.id.getLeastSignificantBits();
    }
}
