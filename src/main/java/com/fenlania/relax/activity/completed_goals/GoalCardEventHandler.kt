/*
 * Callbacks a goal card raises toward its host. Touch and slide events pass the view holder, and
 * goal actions pass the goal id.
 */
package com.fenlania.relax.activity.completed_goals

import java.util.UUID

interface GoalCardEventHandler {
    fun onTouchDown(viewHolder: GoalCardViewHolder)
    fun onGoalEdit(goalId: UUID)
    fun onGoalDelete(goalId: UUID,title: String)
    fun onViewGoalDetails(goalId: UUID)
    fun onGoalReview(goalId: UUID)
    fun onGoalCancelDone(goalId: UUID)
    fun onSlideStateChange(viewHolder: GoalCardViewHolder, hasSlide: Boolean)
}
