/*
 * Declares the callbacks a goal card raises: per-goal actions keyed by UUID, with deletion also
 * passing the title, plus drag and slide gestures reported with the card's view holder.
 */
package com.fenlania.relax.activity.main.goals

import java.util.UUID

interface GoalCardEventHandler {
    fun onViewGoalDetails(id: UUID)
    fun onGoalEdit(id: UUID)
    fun onGoalPause(id: UUID)
    fun onGoalResume(id: UUID)
    fun onGoalDelete(id: UUID, title: String)
    fun onGoalDone(id: UUID)
    fun onGoalCancelDone(id: UUID)
    /**
     * 移动
     */
    fun onMove(from: Int, to: Int): Boolean

    fun onTouchDown(viewHolder: GoalCardViewHolder)
    fun onSlideStateChange(viewHolder: GoalCardViewHolder, hasSlide: Boolean)
    fun onMoveEnd()
}
