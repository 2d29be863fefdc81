package unnamed

/**
 * An item of the goal details task list (CardListAdapter): a task card (ReminderScheduled) or the
 * inactive-tasks head (ReminderCancelled). getId is the item's stable id (CardListAdapter.getItemId).
 */
interface ReminderEvent {
    fun getId(): Long
}
