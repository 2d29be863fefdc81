package unnamed

/**
 * One task row of the task details list, as TaskTreeNode.buildRows builds it: the task's tree, its
 * depth, the size of its subtree (descendants, done ones, depth below it, logged seconds), whether
 * it closes the moved group, whether it is folded and whether it is the task being moved.
 */
data class TaskDetailsItem(
    @JvmField val tree: DetailTaskTree,
    @JvmField val level: Int,
    @JvmField val descendantCount: Int,
    @JvmField val doneCount: Int,
    @JvmField val descendantDepth: Int,
    @JvmField val loggedSeconds: Int,
    @JvmField val isLastInMovedGroup: Boolean,
    @JvmField val folded: Boolean,
    @JvmField val moving: Boolean,
) {
    companion object {
        /**
         * The drag code's copy: flag bit 2 keeps the item's level, 64 its isLastInMovedGroup and 256 its
         * moving flag; the other fields always stay.
         */
        @JvmStatic
        fun copy(item: TaskDetailsItem, level: Int, isLastInMovedGroup: Boolean, moving: Boolean, flags: Int): TaskDetailsItem =
            item.copy(
                level = if (flags and 2 != 0) item.level else level,
                isLastInMovedGroup = if (flags and 64 != 0) item.isLastInMovedGroup else isLastInMovedGroup,
                moving = if (flags and 256 != 0) item.moving else moving,
            )
    }
}
