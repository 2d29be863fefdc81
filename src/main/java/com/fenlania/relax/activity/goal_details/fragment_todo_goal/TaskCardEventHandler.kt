/*
 * Declares the callbacks a task card raises toward its host: touch, fold and slide state, drag
 * moves, and per-task actions such as timing, completing, editing, deleting and loop or quantity
 * check-ins. Most callbacks identify the task by UUID, while touch and slide pass the card's view
 * holder itself.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import java.util.UUID

// 定义一个接口来传递执行任务的事件
interface TaskCardEventHandler {
    fun onTouchDown(taskBlockViewHolder: TaskCardViewHolder)
    fun onFoldedChange(taskId: UUID, fold: Boolean)
    fun onSlideStateChange(taskBlockViewHolder: TaskCardViewHolder, action: Boolean)
    fun onViewTaskDetails(taskId: UUID)
    fun onTaskStartTimer(taskId: UUID)
    fun onTaskAddTimeLog(taskId: UUID)
    fun onTaskDone(taskId: UUID, title: String)
    fun onTaskCancelDone(taskId: UUID)
    fun onTaskCancelQuit(taskId: UUID)
    fun onTaskEdit(taskId: UUID)
    fun onTaskDelete(taskId: UUID, title: String)
    fun onLoopTaskDoneAtDate(taskId: UUID, text: String)
    fun onLoopTaskSkipAtDate(taskId: UUID)
    fun onCustomFrequencyLoopTaskCheckInAtDate(taskId: UUID, text: String)
    fun onQuantityTaskAddQuantity(taskId: UUID)
    fun onMove(fromPosition: Int, toPosition: Int): Boolean
    fun onMoveStart(itemId: UUID)
    fun onMoveEnd(itemId: UUID, previewLevel: Int)
}
