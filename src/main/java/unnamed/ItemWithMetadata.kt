package unnamed

/** A row of the goal details task list before it becomes a ReminderEvent (TaskListItemMapper, PaymentUtils.computeSelection). */
interface ItemElement

/**
 * A task row with its layout info. timestamp is when the row was built; the mapped
 * ReminderScheduled carries it as its token.
 */
class ItemWithMetadata(@JvmField val info: ItemInfo) : ItemElement {
    @JvmField val timestamp: Long = System.currentTimeMillis()
}

/** The inactive-tasks head row; its data goes to ReminderCancelled. */
data class InactiveHeader3(@JvmField val data: ReminderCancelledData) : ItemElement
