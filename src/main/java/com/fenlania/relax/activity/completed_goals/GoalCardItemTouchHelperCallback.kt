/*
 * Turns horizontal drags on goal cards into a custom slide that the view holder performs. While
 * the finger is down, onChildDraw moves the card relative to where the drag began and records the
 * latest offset and time. On release it either opens the action area, passing an estimated
 * velocity, or slides the card back. The fields carry state between draw calls of one gesture.
 */
package com.fenlania.relax.activity.completed_goals

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.item_touch_helper.Callback

class GoalCardItemTouchHelperCallback(private val thresholdToShowActionArea: Int) : Callback() {
    private var prevSwipeTime = 0L
    private var prevSwipeOffset = 0f
    /**
     * Card offset when the current drag began; null between gestures.
     */
    private var startSlideOffset: Float? = null
    /**
     * Makes the release branch run once, since draws continue after release.
     */
    private var switching = false
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Other view holders get no flags and cannot be dragged.
        return if (viewHolder is GoalCardViewHolder)
            makeMovementFlags(0, LEFT or RIGHT)
        else 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onTouchDown(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.onTouchDown(recyclerView, viewHolder)
        if (viewHolder is GoalCardViewHolder) viewHolder.onTouchDown()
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
        if (viewHolder !is GoalCardViewHolder) return
        if (dX != 0f || dY != 0f) viewHolder.hidePopupMenu()
        if (actionState != ACTION_STATE_SWIPE) super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        else if (isCurrentlyActive) {
            if (startSlideOffset == null) {
                switching = false
                startSlideOffset = viewHolder.slideOffset
            }
            prevSwipeTime = System.currentTimeMillis()
            prevSwipeOffset = dX
            // Starting from the saved offset lets a drag continue from an already open card.
            viewHolder.slideTo(startSlideOffset!! + dX, false)
        } else if (!switching) {
            switching = true
            startSlideOffset = null
            // Release velocity decides how the action area opens
            if (dX < 0 && -viewHolder.slideOffset >= thresholdToShowActionArea) viewHolder.showActionArea(
                (dX - prevSwipeOffset) / ((System.currentTimeMillis() - prevSwipeTime).toFloat() / 1000)
            )
            else viewHolder.resetSlideState(true)
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // No drag distance reaches Float.MAX_VALUE.
        return Float.MAX_VALUE
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Float.MAX_VALUE
    }
}
