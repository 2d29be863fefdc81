package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.item_touch_helper.Callback
import com.fenlania.relax.utils.DimenUtils
import kotlin.math.abs

/**
 * Drives task cards two ways: a drag past moveThreshold reorders a card and changes its level, and
 * a horizontal swipe slides it to reveal a right-side action area. Rows that are not
 * TaskCardViewHolder get no movement flags and are never drawn here.
 */
class TaskCardItemTouchHelperCallback(
    private val thresholdToShowActionArea: Int,
    private val getIsPro: () -> Boolean,
    private val getDataAtPosition: (Int) -> Any?
) : Callback() {
    private val moveThreshold = DimenUtils.dp2px(10)

    /**
     * Null until a drag passes moveThreshold and again after clearView, so a tap or long press
     * without movement never reorders anything.
     */
    private var movingViewInfo: MovingViewInfo? = null
    private var startSlideOffset: Float? = null
    /**
     * Set once the card is released so the release animation starts only once, even though
     * onChildDraw keeps being called after release.
     */
    private var swipeAnimating = false
    private var prevSwipeOffset = 0f
    private var prevSwipeTime = 0L
    var clearMarginWhenMoveCommit: (() -> Unit)? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // We are using our own logic based on the onTouchDown function of the view holder
        // so we just enable having the movements and set large values for the velocity
        return if (viewHolder is TaskCardViewHolder) { // only proceed task view
            makeMovementFlags(
                UP or DOWN, LEFT or RIGHT
            )
        } else 0
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // set this the max value
        // so the swipe will never be DONE
        return Float.MAX_VALUE
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // set this the max value
        // so the swipe will never be DONE
        return Float.MAX_VALUE
    }

    override fun onTouchDown(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.onTouchDown(recyclerView, viewHolder)
        (viewHolder as? TaskCardViewHolder)?.onTouchDown()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (viewHolder is TaskCardViewHolder) {
            viewHolder.onLongPressEnd()

            // Before the drag has started, refuse the move so the list stays in place.
            val movingViewInfoBeforeMove = movingViewInfo ?: return false

            // determine the range of the moving level

            val minLevel: Int
            // Positions are read before the adapter move. Moving down, the item lands below
            // target, so the neighbours are target and target + 1. Moving up, it lands above
            // target, so they are target - 1 and target. Staying in place uses the rows on either
            // side.
            if (target.absoluteAdapterPosition == viewHolder.absoluteAdapterPosition) {
                minLevel = target.absoluteAdapterPosition - 1
            } else if (target.absoluteAdapterPosition >= viewHolder.absoluteAdapterPosition) {
                // we are moving down
                minLevel = target.absoluteAdapterPosition
            } else {
                // we are moving up
                minLevel = target.absoluteAdapterPosition - 1
            }


            val maxLevel: Int
            if (target.absoluteAdapterPosition == viewHolder.absoluteAdapterPosition) {
                maxLevel = target.absoluteAdapterPosition + 1
            } else if (target.absoluteAdapterPosition >= viewHolder.absoluteAdapterPosition) {
                // we are moving down
                maxLevel = target.absoluteAdapterPosition + 1
            } else {
                // we are moving up
                maxLevel = target.absoluteAdapterPosition
            }
            val movingViewInfo = movingViewInfoBeforeMove.copy(
                levelRange = getMovingItemLevelRange(viewHolder.absoluteAdapterPosition, minLevel, maxLevel)
            )
            this.movingViewInfo = movingViewInfo
            // Margins are set from positions before viewHolder.move shifts the adapter.
            updateMovingViewMargin(recyclerView, viewHolder, movingViewInfo.level, movingViewInfo.initialPosition, target.absoluteAdapterPosition)
            return viewHolder.move(target.absoluteAdapterPosition, movingViewInfo.level)
        }
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is TaskCardViewHolder) {
            when (actionState) {
                ACTION_STATE_IDLE -> {
                    viewHolder.onLongPressEnd()
                }
                ACTION_STATE_DRAG -> {
                    viewHolder.onLongPressStart()
                }
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        movingViewInfo?.let { movingViewInfo ->
            if (viewHolder is TaskCardViewHolder) {
                viewHolder.endMove(movingViewInfo.level)
                // The margin reset is deferred until the move is committed elsewhere. The lambda
                // clears itself, so it runs at most once.
                clearMarginWhenMoveCommit = {
                    resetMovingViewMargin(recyclerView, viewHolder, movingViewInfo.initialPosition)
                    clearMarginWhenMoveCommit = null
                }
                this.movingViewInfo = null
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder !is TaskCardViewHolder) return

        when (actionState) {
            ACTION_STATE_DRAG -> {
                handleDrag(recyclerView, viewHolder, dX, dY, isCurrentlyActive)
                // Translate the card only once the drag has started, so it stays put below
                // moveThreshold.
                if (movingViewInfo != null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    // end the long press state while the item is being dragged
                    viewHolder.onLongPressEnd()
                }
            }

            ACTION_STATE_SWIPE -> {
                // super is not called for swipes; the card moves only through slideTo.
                handleSwipe(viewHolder, dX, dY, isCurrentlyActive)
            }

            else -> {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    private fun handleSwipe(
        viewHolder: TaskCardViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (isCurrentlyActive) { // user is still swiping
            // On the first active frame of a gesture, capture the existing offset so dX adds to
            // it. For example, a card already open at -120 dragged by +30 slides to -90.
            if (startSlideOffset == null) {
                swipeAnimating = false
                startSlideOffset = viewHolder.slideOffset
            }
            prevSwipeTime = System.currentTimeMillis()
            prevSwipeOffset = dX
            viewHolder.slideTo(startSlideOffset!! + dX, false)
        } else if (!swipeAnimating) { // user has finished swiping, animate the swipe
            swipeAnimating = true
            startSlideOffset = null
            // Only a left swipe that already exposed at least thresholdToShowActionArea opens the
            // action area; any other release springs back. The velocity is the last frame's change
            // over the time since it, in px/s. For example, dX -200, prevSwipeOffset -180 and 20
            // ms give -1000.
            if (dX < 0 && -viewHolder.slideOffset >= thresholdToShowActionArea) {
                viewHolder.showRightActionArea(
                    (dX - prevSwipeOffset) / ((System.currentTimeMillis() - prevSwipeTime).toFloat() / 1000f)
                )
            } else {
                viewHolder.resetSlideState(true)
            }
        }
    }

    private fun handleDrag(
        recyclerView: RecyclerView,
        viewHolder: TaskCardViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (isCurrentlyActive) {
            movingViewInfo.let {
                if (it == null) {
                    val item = getDataAtPosition(viewHolder.absoluteAdapterPosition)
                    // Only start dragging the task if the user moves the item for a threshold (moveThreshold)
                    if (item is GoalDetailsTreeDataNode && (abs(dX) > moveThreshold || abs(dY) > moveThreshold)) {
                        // Skip past the item's descendants (rows with a deeper level), which move
                        // with it. For example, an item at 3 with level 1, rows 4–5 at level 2 and
                        // row 6 at level 1 gives index 6, so row 6 bounds its level range as the
                        // next item. A null item past the end stops the loop.
                        var index = viewHolder.absoluteAdapterPosition + 1
                        while (getDataAtPosition(index).let { nextItem ->
                                nextItem != null && nextItem is GoalDetailsTreeDataNode && nextItem.level > item.level
                            }) {
                            index++
                        }
                        val movingViewInfo = MovingViewInfo(
                            levelRange = getMovingItemLevelRange(viewHolder.absoluteAdapterPosition, viewHolder.absoluteAdapterPosition - 1, index),
                            isPro = getIsPro(),
                            initialLevel = item.level,
                            initialPosition = viewHolder.absoluteAdapterPosition,
                            dX = dX
                        )
                        viewHolder.startMove(movingViewInfo.level)

                        this.movingViewInfo = movingViewInfo
                    }
                } else {
                    viewHolder.updatePreviewPosition(dX, dY)
                    val newMovingViewInfo = it.copy(
                        dX = dX,
                    )
                    // Preview level and margins change only when the new dX yields a different
                    // level.
                    if (newMovingViewInfo.level != it.level) {
                        viewHolder.updatePreviewLevel(newMovingViewInfo.level)
                        updateMovingViewMargin(recyclerView, viewHolder, newMovingViewInfo.level, it.initialPosition, viewHolder.absoluteAdapterPosition)
                    }
                    this.movingViewInfo = newMovingViewInfo
                }
            }
        } else {
            // After release the preview snaps back to the card's own position.
            viewHolder.updatePreviewPosition(0f, 0f)
        }
    }

    /**
     * Returns the (min, max) level the moving item may take between its neighbours. A position
     * that holds no GoalDetailsTreeDataNode, including -1 or one past the end, counts as no
     * neighbour (level -1).
     */
    private fun getMovingItemLevelRange(movingItemPosition: Int, prevItemPosition: Int, nextItemPosition: Int): Pair<Int, Int> {
        val movingItemData = getDataAtPosition(movingItemPosition) as? GoalDetailsTreeDataNode ?: return Pair(0, 0)
        // deepest level the moving item can take so that its descendants stay within the depth limit of 4
        val maxAllowedLevel = 4 - movingItemData.descendantTaskDepth
        val prevItemLevel = (getDataAtPosition(prevItemPosition) as? GoalDetailsTreeDataNode)?.level ?: -1
        val nextItemLevel = (getDataAtPosition(nextItemPosition) as? GoalDetailsTreeDataNode)?.level ?: -1

        if (prevItemLevel == -1) {
            return Pair(0, 0) // if there is no prev item, we are at the top, set the level to be 0
        } else if (nextItemLevel == -1) {
            return Pair(0, minOf(maxAllowedLevel, prevItemLevel + 1)) // if there is no next item, we are at the bottom, set the level to be 0 to prevItemLevel plus 1
        } else if (nextItemLevel > prevItemLevel) {
            return Pair(nextItemLevel, nextItemLevel) // if the next item level is greater than the prev item, the next item must be the child, set the level to be the nextItemLevel
        } else {
            // The level can't be shallower than the next item, or the next item would become its
            // child, unless the moving subtree's depth allows no level that deep. It can go at
            // most one level deeper than the previous item. For example, prev 2, next 1 and
            // maxAllowedLevel 4 give (1, 3); prev 3, next 2 and maxAllowedLevel 1 give (1, 1).
            val maxLevel = minOf(maxAllowedLevel, prevItemLevel + 1)
            return Pair(minOf(nextItemLevel, maxLevel), maxLevel)
        }
    }

    /**
     * This method will update the top margin of the item that originally followed the moving view,
     * the top margin of the moving view
     * and the top margin of the item below the moving view
     */
    private fun updateMovingViewMargin(recyclerView: RecyclerView, movingViewHolder: TaskCardViewHolder, previewLevel: Int, initialPosition: Int, targetPosition: Int) {
        // Clear margins left by an earlier preview so only the current layout applies.
        resetMovingViewMargin(recyclerView, movingViewHolder, initialPosition)

        val movingViewCurrentPosition = movingViewHolder.absoluteAdapterPosition
        val movingViewInfo = getDataAtPosition(movingViewHolder.absoluteAdapterPosition) as? GoalDetailsTreeDataNode

        // Update margin of the item that originally followed the moving view
        val itemAboveMovingViewPosition = if (targetPosition == initialPosition) {
            movingViewCurrentPosition
        } else if (movingViewCurrentPosition < initialPosition) {
            initialPosition
        } else {
            initialPosition - 1
        }
        if (itemAboveMovingViewPosition != movingViewCurrentPosition) {
            // The original follower sits at initialPosition + 1 when the item moved up, and at
            // initialPosition when it moved down.
            val itemAboveMovingViewPos =
                if (movingViewCurrentPosition <= initialPosition) {
                    initialPosition + 1
                } else {
                    initialPosition
                }
            val itemAbovePreviewViewHolder = recyclerView.findViewHolderForAdapterPosition(itemAboveMovingViewPos)
            itemAbovePreviewViewHolder?.itemView?.let {
                val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                val previewItem = getDataAtPosition(itemAboveMovingViewPosition)
                val itemAboveItem = getDataAtPosition(itemAboveMovingViewPos)
                val aboveAndPreviewNodeHaveDifferentParent = previewItem is GoalDetailsTreeDataNode
                        && itemAboveItem is GoalDetailsTreeDataNode
                        && itemAboveItem.level != 0
                        && (previewItem.level != 0 || itemAboveItem.detailTaskTree.task.parentTaskId == previewItem.detailTaskTree.task.id)
                layoutParams.topMargin = when {
                    previewItem is GoalDetailsTreeDataNode && !aboveAndPreviewNodeHaveDifferentParent -> {
                        if (previewItem.isLastNodeOfTheTree) {
                            0
                        } else {
                            TaskCardViewHolder.MARGIN_VERTICAL
                        }
                    }
                    // A negative margin pulls this row up by MARGIN_VERTICAL when the row above
                    // ends its tree.
                    previewItem is GoalDetailsTreeDataNode && previewItem.isLastNodeOfTheTree -> {
                        -TaskCardViewHolder.MARGIN_VERTICAL
                    }
                    else -> 0
                }
                it.layoutParams = layoutParams
            }
        }

        // Update margin of the moving position
        val movingViewHolderLayoutParam = movingViewHolder.itemView.layoutParams as RecyclerView.LayoutParams
        // Row that will sit directly above the moving item: target - 1 when moving up or staying,
        // target when moving down.
        val previewItemPosition = if (targetPosition == movingViewCurrentPosition || targetPosition < movingViewCurrentPosition) {
            targetPosition - 1
        } else {
            targetPosition
        }
        val previewItem = getDataAtPosition(previewItemPosition)
        movingViewHolderLayoutParam.topMargin = when {
            previewItem is GoalDetailsTreeDataNode && previewLevel == 0 -> {
                if (previewItem.isLastNodeOfTheTree) {
                    0
                } else {
                    TaskCardViewHolder.MARGIN_VERTICAL
                }
            }
            previewItem is GoalDetailsTreeDataNode && previewItem.isLastNodeOfTheTree -> {
                -TaskCardViewHolder.MARGIN_VERTICAL
            }
            else -> 0
        }
        movingViewHolder.itemView.layoutParams = movingViewHolderLayoutParam

        // Update margin of the item below the moving view
        if (movingViewInfo is GoalDetailsTreeDataNode) {
            // Row that will sit directly below the moving item.
            val movingViewBellowPreviewViewPosition =
                if (targetPosition == movingViewCurrentPosition || targetPosition >= movingViewCurrentPosition) {
                    targetPosition + 1
                } else {
                    targetPosition
                }
            val movingViewBellowPreviewViewHolder = recyclerView.findViewHolderForAdapterPosition(movingViewBellowPreviewViewPosition)
            movingViewBellowPreviewViewHolder?.itemView?.let {
                val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                val previewBellowItem = getDataAtPosition(movingViewBellowPreviewViewPosition)
                layoutParams.topMargin = when {
                    previewBellowItem is GoalDetailsTreeDataNode && previewBellowItem.level != 0 && previewLevel != 0 -> {
                        if (movingViewInfo.isLastNodeOfTheTree) {
                            -TaskCardViewHolder.MARGIN_VERTICAL
                        } else {
                            0
                        }
                    }
                    movingViewInfo.isLastNodeOfTheTree -> {
                        0
                    }
                    else -> {
                        TaskCardViewHolder.MARGIN_VERTICAL
                    }
                }
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * This method will reset the top margin of the item that originally followed the moving view, the top margin of the moving view
     * and the top margin of the item below the moving view
     */
    private fun resetMovingViewMargin(recyclerView: RecyclerView, movingViewHolder: TaskCardViewHolder, initialPosition: Int) {
        // reset margin of the item that originally followed the moving view
        val movingViewAbovePosition = if (movingViewHolder.absoluteAdapterPosition <= initialPosition) {
            initialPosition + 1
        } else {
            initialPosition
        }
        val itemAboveMovingViewHolder = recyclerView.findViewHolderForAdapterPosition(movingViewAbovePosition)
        itemAboveMovingViewHolder?.itemView?.let {
            val layoutParams = itemAboveMovingViewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            it.layoutParams = layoutParams
        }

        // reset margin of the moving view
        val movingViewHolderLayoutParam = movingViewHolder.itemView.layoutParams as RecyclerView.LayoutParams
        movingViewHolderLayoutParam.topMargin = 0
        movingViewHolder.itemView.layoutParams = movingViewHolderLayoutParam

        // reset margin of the view below the moving view
        val movingViewBellowPosition = movingViewHolder.absoluteAdapterPosition + 1
        val movingViewBellowHolder = recyclerView.findViewHolderForAdapterPosition(movingViewBellowPosition)
        movingViewBellowHolder?.itemView?.let {
            val layoutParams = movingViewBellowHolder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            it.layoutParams = layoutParams
        }
    }
}
