/*
 * Routes drag and swipe gestures on goal cards to GoalCardViewHolder, while other holders are
 * neither dragged nor swiped. For a drag, onSelectedChanged brackets the long press, handleDrag
 * records movingViewHolder once the finger passes moveThreshold, onMove forwards target positions,
 * and clearView ends the move. For a swipe, the thresholds are Float.MAX_VALUE so release cannot
 * complete it, and handleSwipe slides the card itself, then on release either opens the action
 * area or resets.
 */
package com.fenlania.relax.activity.main.goals

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.item_touch_helper.Callback
import com.fenlania.relax.utils.DimenUtils
import kotlin.math.abs

class GoalCardItemTouchHelperCallback(private val thresholdToShowActionArea: Int): Callback() {

    /**
     * A long-pressed card only counts as moving once dX or dY exceeds 10dp.
     */
    private val moveThreshold = DimenUtils.dp2px(10)

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // 注意如果返回0的话表示不拖动也不滑动
        // 3 = 上 | 下（拖动），12 = 左 | 右（滑动）
        return if (viewHolder is GoalCardViewHolder) makeMovementFlags(3, 12) else 0
    }

    /**
     * Drops are allowed only between two goal cards, with the dragged card deciding.
     */
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (current is GoalCardViewHolder && target is GoalCardViewHolder) {
            return current.canDropOver(target)
        }
        return false
    }

    /**
     * A non-goal holder returns false, so no reorder happens.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        if (viewHolder is GoalCardViewHolder) {
            // 返回move操作是否成功
            return viewHolder.move(target.absoluteAdapterPosition)
        }
        return false
    }

    override fun onTouchDown(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.onTouchDown(recyclerView, viewHolder)
        if (viewHolder is GoalCardViewHolder) {
            viewHolder.onTouchDown()
        }
    }

    /**
     * viewHolder may be null, as for the idle state, in which case only super runs.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is GoalCardViewHolder) {
            // 2 = 拖动
            if (actionState == 2) {
                viewHolder.onLongPressStart()
            }
            // 0 = 空闲
            if (actionState == 0) {
                viewHolder.onLongPressEnd()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Ends any move begun in handleDrag and clears it so the next drag can start a new one.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        movingViewHolder?.endMove()
        movingViewHolder = null
    }

    /**
     * Non-null only after a drag has passed moveThreshold; it gates default drag drawing in
     * onChildDraw.
     */
    private var movingViewHolder: GoalCardViewHolder? = null

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder !is GoalCardViewHolder) return

        when (actionState) {
            2 -> {
                // 处理拖动
                handleDrag(recyclerView, viewHolder, dX, dY, isCurrentlyActive)
                // super.onChildDraw不会在拖动开始时触发
                if (movingViewHolder != null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    // While moving, onLongPressEnd is called again on every drag frame.
                    viewHolder.onLongPressEnd()
                }
            }
            1 -> {
                // 处理滑动
                handleSwipe(viewHolder, dX, dY, isCurrentlyActive)
            }
            else -> {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    /**
     * These record the last active dX and its time, for measuring release velocity.
     */
    private var prevSwipeOffset = 0f
    private var prevSwipeTime = 0L
    /**
     * The card's slide offset when the current gesture began, so a new swipe continues from where
     * the last one left the card; it is null between gestures.
     */
    private var startSlideOffset: Float ?= null
    /**
     * Set once release is handled so later inactive frames do nothing until the finger is active
     * again.
     */
    private var switching = false

    private fun handleSwipe(
        viewHolder: GoalCardViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
            if (isCurrentlyActive) {
                if (startSlideOffset == null) {
                    switching = false
                    startSlideOffset = viewHolder.slideOffset
                }
                prevSwipeTime = System.currentTimeMillis()
                prevSwipeOffset = dX
                // Example: a start offset of -120 and dX of 30 slides the card to -90.
                viewHolder.slideTo(startSlideOffset!! + dX, false)
            } else {
                if (!switching) {
                    switching = true
                    startSlideOffset = null
                    // Example: with a threshold of 200, an offset of -250 opens the area and -150
                    // resets it.
                    if (dX < 0 && -viewHolder.slideOffset >= thresholdToShowActionArea) {
                        // This gives velocity in px/s from the last active frame to release; for
                        // example dX -300, previous -280, 40ms apart gives -20/0.04 = -500.
                        val v = (dX - prevSwipeOffset) / ((System.currentTimeMillis() - prevSwipeTime).toFloat() / 1000)
                        viewHolder.showActionArea(v)
                    } else {
                        viewHolder.resetSlideState(true)
                    }
                }
            }
        }

    private fun handleDrag(
        recyclerView: RecyclerView,
        viewHolder: GoalCardViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        // Fires once per drag, on the first active frame beyond the threshold.
        if (isCurrentlyActive && movingViewHolder == null && (abs(dX) > moveThreshold || abs(dY) > moveThreshold)) {
            viewHolder.startMove()
            movingViewHolder = viewHolder
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * No release speed or distance can reach Float.MAX_VALUE, leaving handleSwipe to decide the
     * outcome.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Float.MAX_VALUE
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return Float.MAX_VALUE
    }
}
