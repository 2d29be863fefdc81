/*
 * Declares the callbacks a task card in a per-date task list raises, so one implementer handles
 * completing, skipping, deleting, editing, timing and viewing tasks. Most calls carry the task's
 * UUID, plus the date being acted on where it matters.
 */
package com.fenlania.relax.component.task_list_at_date

import java.time.LocalDate
import java.util.UUID

interface TaskCardEventHandler {
    fun onTaskDone(id: UUID, title: String, date: LocalDate)
    fun onTaskCancelDone(id: UUID, date: LocalDate)

    fun onTaskDelete(id: UUID,title:String)
    fun onTaskEdit(id: UUID)


    fun onTaskStartTimer(id: UUID)
    fun onTaskAddTimeLog(id: UUID)

    fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID,date:LocalDate)
    fun onLoopTaskDoneAtDate(id: UUID,date:LocalDate)
    fun onLoopTaskCancelDoneAtDate(id: UUID,date:LocalDate)
    fun onLoopTaskSkipAtDate(id: UUID,date:LocalDate)
    fun onLoopTaskCancelSkipAtDate(id: UUID,date:LocalDate)


    fun onQuantityTaskAddQuantity(id: UUID,date:LocalDate)

    fun onViewTaskDetails(id: UUID,date:LocalDate)
    fun onViewGoalDetails(goalId: UUID)


    /**
     * Receives the card's view holder rather than an id, with hasSlide giving the card's new slide
     * state.
     */
    fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean)

    fun onTouchDown(viewHolder: TaskCardViewHolder)
}
