package unnamed

import java.time.LocalDate

/**
 * What a task row's card shows (Task4.content), as TaskListItemMapper builds it: the row's place
 * in the tree in TaskDetailsItem's order (level, descendants, done ones, depth below it, logged
 * seconds, whether it closes the moved group, folded, moving), the day and week settings, the
 * card's action binding, the task's tree, the display flags, the quantity progress (null for other
 * tasks), whether skip shows and the day's count.
 */
data class StatusKey(
    @JvmField val level: Int,
    @JvmField val descendantCount: Int,
    @JvmField val doneCount: Int,
    @JvmField val descendantDepth: Int,
    @JvmField val loggedSeconds: Int,
    @JvmField val isLastInMovedGroup: Boolean,
    @JvmField val folded: Boolean,
    @JvmField val moving: Boolean,
    @JvmField val date: LocalDate,
    @JvmField val settings: WeekStartSnapshot,
    @JvmField val binding: TaskDetailsCardActionBinding,
    @JvmField val tree: DetailTaskTree,
    @JvmField val display: TaskCardDisplayState,
    @JvmField val progress: Double?,
    @JvmField val progressFloat: Float?,
    @JvmField val showSkip: Boolean,
    @JvmField val countOn: Int,
) {
    companion object {
        /**
         * The drag code's copy: flag bit 1 keeps the state's level, 32 its isLastInMovedGroup, 128 its
         * moving flag and 4096 its display; the other fields always stay.
         */
        @JvmStatic
        fun copy(
            state: StatusKey,
            level: Int,
            isLastInMovedGroup: Boolean,
            moving: Boolean,
            display: TaskCardDisplayState?,
            flags: Int,
        ): StatusKey = state.copy(
            level = if (flags and 1 != 0) state.level else level,
            isLastInMovedGroup = if (flags and 32 != 0) state.isLastInMovedGroup else isLastInMovedGroup,
            moving = if (flags and 128 != 0) state.moving else moving,
            display = if (flags and 4096 != 0) state.display else display!!,
        )
    }
}
