/*
 * Declares the callbacks a task card sends to whoever handles it. Each call carries the task's
 * UUID, and most also carry the date the card shows, so done, skip and check-in state is kept per
 * day.
 */
package com.fenlania.relax.activity.main.tasks

import java.time.LocalDate
import java.util.UUID

/**
 * UI event callbacks for task cards.
 */
interface TaskCardEventHandler {
    fun onTaskDone(id: UUID, localDate: LocalDate)
    fun onTaskCancelDone(id: UUID, localDate: LocalDate)
    fun onLoopTaskDoneAtDate(id: UUID, localDate: LocalDate)
    fun onLoopTaskCancelDoneAtDate(id: UUID, localDate: LocalDate)
    fun onQuantityTaskAddQuantity(id: UUID, localDate: LocalDate)
    /**
     * onTaskEdit is the only callback that takes both the goal's id and the task's id, while
     * onTaskDelete takes the title in place of a date.
     */
    fun onTaskEdit(goalId: UUID, id: UUID)
    fun onTaskDelete(id: UUID, title: String)
    fun onTaskViewDetails(id: UUID, localDate: LocalDate)
    fun onGoalDetails(goalId: UUID)
    fun onLoopTaskSkipAtDate(id: UUID, localDate: LocalDate)
    fun onLoopTaskCancelSkipAtDate(id: UUID, localDate: LocalDate)
    fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID, localDate: LocalDate)
}
