/*
 * Drives touch handling for task cards in a RecyclerView through the project's Callback subclass
 * of ItemTouchHelper.Callback. A horizontal swipe slides the card by hand and, on release, either
 * reveals a right-hand action area or snaps back; the helper's own onSwiped is never reached. A
 * long-press drag starts a move only after the finger passes moveThreshold, then keeps a
 * MovingViewInfo holding the allowed indent range and current level. handleDrag creates that
 * state, onMove refreshes its level range for the new neighbours, and clearView commits the final
 * level and clears it.
 */
package com.fenlania.relax.activity.task_details

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.item_touch_helper.Callback
import com.fenlania.relax.utils.DimenUtils
import kotlin.math.abs

/**
 * The constructor lambdas are read on demand, so row data, the root level and the pro flag are
 * always current; getDataAtPosition may return null for positions with no row.
 */
class TaskCardItemTouchHelperCallback(
    private val thresholdToShowActionArea: Int,
    private val getRootTaskLevel: () -> Int,
    private val getIsPro: () -> Boolean,
    private val getDataAtPosition: (Int) -> Any?
) : Callback() {
    // 之前在划动item的时候记录当前位置的偏移距离
    private var startSlideOffset: Float? = null

    // 之前记录的时间的offset和时间戳，用来计算速度
    private var prevSwipeOffset: Float = 0f
    /**
     * Updated on every active swipe frame, so on release these hold the last frame before the
     * finger lifted.
     */
    private var prevSwipeTime: Long = 0

    // 是否正在执行没有手指操作的滑动动画，也就是放手后显示动画
    private var swipeAnimating = false

    // 移动阈值，拖动距离超过阈值才开始移动
    private val moveThreshold = DimenUtils.dp2px(10)

    /**
     * Null until a drag passes moveThreshold; non-null means a move is in progress and onMove may
     * reorder.
     */
    private var movingViewInfo: MovingViewInfo? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only task cards can be dragged vertically or swiped horizontally; flags of 0 leave every
        // other row fixed.
        if (viewHolder is TaskCardViewHolder) {
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )
        } else {
            return 0
        }
    }

    /**
     * With an unreachable threshold, releasing a swipe always falls back to onChildDraw with
     * isCurrentlyActive false, where handleSwipe decides the outcome.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // 禁止触发 onSwiped
        return Float.MAX_VALUE
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // 禁止触发 onSwiped
        return Float.MAX_VALUE
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Stops a card from being dropped onto any row that is not a task card.
        return target is TaskCardViewHolder
    }

    override fun onTouchDown(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.onTouchDown(recyclerView, viewHolder)

        if (viewHolder is TaskCardViewHolder) {
            viewHolder.onTouchDown()
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (viewHolder is TaskCardViewHolder) {
            viewHolder.onLongPressStart()

            // Before the drag passes moveThreshold no state exists, so returning false leaves the
            // order unchanged.
            val movingViewInfo = movingViewInfo ?: return false

            // Finds the rows that will sit above and below the card after the move. Moving from 5
            // onto 8 gives prev 8 and next 9; onto 3 gives prev 2 and next 3; onto itself gives
            // prev 4 and next 6.
            val prevItemPosition = when {
                target.absoluteAdapterPosition == viewHolder.absoluteAdapterPosition ->
                    target.absoluteAdapterPosition - 1

                target.absoluteAdapterPosition >= viewHolder.absoluteAdapterPosition ->
                    target.absoluteAdapterPosition

                else -> target.absoluteAdapterPosition - 1
            }
            val nextItemPosition = when {
                target.absoluteAdapterPosition == viewHolder.absoluteAdapterPosition ->
                    target.absoluteAdapterPosition + 1

                target.absoluteAdapterPosition < viewHolder.absoluteAdapterPosition ->
                    target.absoluteAdapterPosition

                else -> target.absoluteAdapterPosition + 1
            }

            this.movingViewInfo =
                movingViewInfo.copy(
                    levelRange = getMovingItemLevelRange(
                        viewHolder.absoluteAdapterPosition,
                        prevItemPosition,
                        nextItemPosition
                    )
                )

            // The holder's move result becomes onMove's result, which tells the helper whether the
            // swap happened.
            return viewHolder.move(
                target.absoluteAdapterPosition,
                this.movingViewInfo!!.level
            )
        } else {
            return false
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is TaskCardViewHolder) {
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    viewHolder.onLongPressStart()
                }

                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    viewHolder.onLongPressEnd()
                }

                else -> {}
            }
        }

        // The card's own long-press state changes before the helper's selection handling runs.
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        val movingViewInfo = movingViewInfo
        if (movingViewInfo != null && viewHolder is TaskCardViewHolder) {
            // Commits the level reached during the drag, then clears the state so the next drag
            // starts fresh.
            viewHolder.endMove(movingViewInfo.level)
            this.movingViewInfo = null
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Non-card rows get no drawing, not even the default translation.
        if (viewHolder !is TaskCardViewHolder) {
            return
        }

        when (actionState) {
            ItemTouchHelper.ACTION_STATE_SWIPE -> handleSwipe(
                viewHolder,
                dX,
                dY,
                isCurrentlyActive
            )

            ItemTouchHelper.ACTION_STATE_DRAG -> {
                handleDrag(viewHolder, dX, dY, isCurrentlyActive)

                // The default translation is applied only once a move has started, so below
                // moveThreshold the card stays in place.
                if (movingViewInfo != null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

                    viewHolder.onLongPressEnd()
                }
            }

            else -> super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    private fun handleSwipe(
        viewHolder: TaskCardViewHolder,
        dX: Float,
        dY: Float,
        isSwiping: Boolean
    ) {
        if (isSwiping) {
            // The first active frame stores the existing slide, and dX, measured from touch-down,
            // is added to it: a card at -200 dragged by +50 slides to -150.
            if (startSlideOffset == null) {
                swipeAnimating = false
                startSlideOffset = viewHolder.slideOffset
            }

            prevSwipeTime = System.currentTimeMillis()
            prevSwipeOffset = dX

            viewHolder.slideTo(startSlideOffset!! + dX, false)
        } else {
            // After release the helper keeps redrawing during its recovery animation; this flag
            // makes the release handling run once per gesture until the next swipe resets it.
            if (swipeAnimating) {
                return
            }
            swipeAnimating = true
            startSlideOffset = null

            // The action area opens only when the card moves left and has already slid at least
            // thresholdToShowActionArea; anything else snaps back with animation.
            if (dX < 0 && -viewHolder.slideOffset >= thresholdToShowActionArea) {
                // 根据最后一次记录的偏移和时间估算松手时的速度（像素/秒）
                val swipedSpeed =
                    (dX - prevSwipeOffset) / ((System.currentTimeMillis() - prevSwipeTime).toFloat() / 1000)

                viewHolder.showRightActionArea(swipedSpeed)
            } else {
                viewHolder.resetSlideState(true)
            }
        }
    }

    private fun handleDrag(
        viewHolder: TaskCardViewHolder,
        dX: Float,
        dY: Float,
        dragging: Boolean
    ) {
        if (dragging) {
            val movingViewInfo = movingViewInfo
            if (movingViewInfo == null) {
                val movingItemData = getDataAtPosition(viewHolder.absoluteAdapterPosition)
                if (movingItemData is TaskDetailsTreeDataNode &&
                    (abs(dX) > moveThreshold || abs(dY) > moveThreshold)
                ) {
                    // Skips the moving card's descendants, the following rows with a deeper level.
                    // With a level-1 card at 3, level-2 rows at 4 and 5 and a level-1 row at 6,
                    // the scan stops at 6; a null row also ends it.
                    var nextItemPosition = viewHolder.absoluteAdapterPosition + 1
                    while (true) {
                        val nextItemData = getDataAtPosition(nextItemPosition)
                        if (nextItemData != null && nextItemData is TaskDetailsTreeDataNode &&
                            nextItemData.level > movingItemData.level
                        ) {
                            nextItemPosition += 1
                        } else {
                            break
                        }
                    }

                    // The first level range uses the row just above and the first row after the
                    // whole subtree.
                    val newMovingViewInfo = MovingViewInfo(
                        getMovingItemLevelRange(
                            viewHolder.absoluteAdapterPosition,
                            viewHolder.absoluteAdapterPosition - 1,
                            nextItemPosition
                        ),
                        getIsPro(),
                        movingItemData.level,
                        dX
                    )
                    viewHolder.startMove(newMovingViewInfo.level)
                    this.movingViewInfo = newMovingViewInfo
                }
            } else {
                viewHolder.updatePreviewPosition(dX, dY)

                val newMovingViewInfo = movingViewInfo.copy(dX = dX)
                // Only dX changed, so a different level means the horizontal offset moved the card
                // to a new indent and the preview must follow.
                if (newMovingViewInfo.level != movingViewInfo.level) {
                    viewHolder.updatePreviewLevel(newMovingViewInfo.level)
                }
                this.movingViewInfo = newMovingViewInfo
            }
        } else {
            // On release the preview returns to the card's own position.
            viewHolder.updatePreviewPosition(0f, 0f)
        }
    }

    /**
     * Returns the lowest and highest level the moving card may take between the two neighbours;
     * rows that are not tree nodes count as level -1.
     */
    private fun getMovingItemLevelRange(
        movingItemPosition: Int,
        prevItemPosition: Int,
        nextItemPosition: Int
    ): Pair<Int, Int> {
        val movingItemData = getDataAtPosition(movingItemPosition)
        if (movingItemData !is TaskDetailsTreeDataNode) {
            return Pair(0, 0)
        }

        // 移动后子树不能超过最大层级
        val maxLevel = 4 -
                (getRootTaskLevel() + 1) - movingItemData.descendantTaskDepth
        // With root level 0 and a subtree one level deep, maxLevel is 4 - 1 - 1 = 2.
        val prevItemLevel =
            ((getDataAtPosition(prevItemPosition) as? TaskDetailsTreeDataNode)?.level) ?: -1
        val nextItemLevel =
            ((getDataAtPosition(nextItemPosition) as? TaskDetailsTreeDataNode)?.level) ?: -1

        return when {
            // With no task above, the card can only sit at the top level.
            prevItemLevel == -1 -> Pair(0, 0)

            // With no task below, the card may range from 0 up to one deeper than the row above.
            nextItemLevel == -1 -> Pair(0, (prevItemLevel + 1).coerceAtMost(maxLevel))

            // When the row below is deeper than the row above, the card is fixed to that row's
            // level.
            nextItemLevel > prevItemLevel -> Pair(nextItemLevel, nextItemLevel)

            else -> (prevItemLevel + 1).coerceAtMost(maxLevel).let { Pair(nextItemLevel.coerceAtMost(it), it) }
        }
    }
}
