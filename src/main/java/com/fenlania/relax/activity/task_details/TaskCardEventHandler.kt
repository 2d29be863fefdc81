/*
 * Callbacks for actions on task cards, most keyed by the task's UUID and some also passing its
 * title. Drag handling is split across onTouchDown, onMove taking two Ints and returning a
 * Boolean, onMoveStart and onMoveEnd, the last also receiving a preview level.
 */
package com.fenlania.relax.activity.task_details

import java.util.UUID

interface TaskCardEventHandler {
    fun onTaskEdit(id: UUID)
    fun onTaskStartTimer(id: UUID)
    fun onTaskAddTimeLog(id: UUID)
    fun onQuantityTaskAddQuantity(id: UUID)
    fun onTaskDelete(id: UUID, title: String)
    fun onViewTaskDetails(id: UUID)
    fun onTaskDone(id: UUID, title: String)
    fun onTaskCancelDone(id: UUID)
    fun onTaskCancelQuit(id: UUID)
    fun onLoopTaskSkipAtDate(id: UUID)
    fun onLoopTaskDoneAtDate(id: UUID, title: String)
    fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID, title: String)
    fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean)

    /** Use viewHolder.absoluteAdapterPosition to get the adapter position. */
    fun onTouchDown(viewHolder: TaskCardViewHolder)

    fun onMove(from: Int, to: Int): Boolean
    fun onMoveStart(id: UUID)

    fun onMoveEnd(id: UUID, previewLevel: Int)
    fun onFoldedChange(id: UUID, folded: Boolean)
}
