package unnamed

/**
 * A task row of a goal's to-do list (TaskNode.toRows; ItemWithMetadata carries it): the task and
 * the values its card shows, in GoalDetailsTodoTaskCardContent's order (TaskListItemMapper).
 */
data class ItemInfo(
    @JvmField val tree: DetailTaskTree,
    @JvmField val level: Int,
    @JvmField val descendantTaskCount: Int,
    @JvmField val doneDescendantTaskCount: Int,
    @JvmField val descendantTaskDepth: Int,
    @JvmField val taskTreeTotalLoggedTimeInSeconds: Int,
    @JvmField val isLastNodeOfTheTree: Boolean,
    @JvmField val foldable: Boolean,
    @JvmField val isFolded: Boolean,
    @JvmField val isMoving: Boolean,
) {
    companion object {
        /**
         * The row after a move (PaymentUtils.computeSelection): its new level, whether it now ends
         * its tree, and its moving flag. mask is the decompiled copy's default-argument mask: a set bit
         * keeps the row's own value (bit 1 the level, bit 5 the tree end, bit 9 the moving flag).
         */
        @JvmStatic
        fun copy(info: ItemInfo, level: Int, isLastNodeOfTheTree: Boolean, isMoving: Boolean, mask: Int): ItemInfo =
            info.copy(
                level = if (mask and (1 shl 1) != 0) info.level else level,
                isLastNodeOfTheTree = if (mask and (1 shl 5) != 0) info.isLastNodeOfTheTree else isLastNodeOfTheTree,
                isMoving = if (mask and (1 shl 9) != 0) info.isMoving else isMoving,
            )
    }
}
