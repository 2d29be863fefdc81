/*
 * Decides for DiffUtil whether two untyped list items stand for the same row and whether that row
 * changed. It recognises the same two item kinds as the month adapter.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import androidx.recyclerview.widget.DiffUtil
import com.fenlania.relax.data.CalendarData

class TaskListItemComparator : DiffUtil.ItemCallback<Any>() {
    /**
     * A task row is identified by task id and date together, and a title by its date; items of
     * different kinds are never the same.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is CalendarData.CalendarWeekDayTaskTreeDataNode && newItem is CalendarData.CalendarWeekDayTaskTreeDataNode) {
            oldItem.detailTaskTree.task.id == newItem.detailTaskTree.task.id
                    && oldItem.localDate == newItem.localDate
        } else if (oldItem is MonthDayTitleData && newItem is MonthDayTitleData) {
            oldItem.localDate == newItem.localDate
        } else {
            false
        }
    }

    /**
     * Content equality falls back to equals on the whole item.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is CalendarData.CalendarWeekDayTaskTreeDataNode && newItem is CalendarData.CalendarWeekDayTaskTreeDataNode) {
            oldItem == newItem
        } else if (oldItem is MonthDayTitleData && newItem is MonthDayTitleData) {
            oldItem == newItem
        } else {
            false
        }
    }
}
