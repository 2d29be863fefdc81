package unnamed

/** The goal details list's inactive-tasks head item (CardListAdapter view type 1). */
data class ReminderCancelled(val data: ReminderCancelledData) : ReminderEvent {
    // The list has one head row, so its id is fixed.
    override fun getId(): Long = Long.MIN_VALUE
}

/** Counts and selected side shown by the inactive-tasks head (CardListAdapter). */
data class ReminderCancelledData(val doneCount: Int, val quitCount: Int, val flipped: Boolean, val state: DialogResult)
