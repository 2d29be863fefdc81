/*
 * Tells RecyclerView's DiffUtil how to match and compare the mixed rows of the week task list: day
 * task nodes, the inactive-tasks header and the today title. Rows of different types never match.
 */
package com.fenlania.relax.activity.main.tasks.week_task_list

import androidx.recyclerview.widget.DiffUtil

import com.fenlania.relax.data.CalendarData
import unnamed.TasksOfTodayTitleData

class TaskListItemComparator : DiffUtil.ItemCallback<Any>() {
    /**
     * Task nodes match only when both the task id and the date agree, so one task shown on two
     * days gives two distinct rows. Header and title rows match any other row of their own type.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is CalendarData.CalendarWeekDayTaskTreeDataNode
            && (newItem is CalendarData.CalendarWeekDayTaskTreeDataNode)
        ) {
            (oldItem.detailTaskTree.task.id == newItem.detailTaskTree.task.id)
                    && oldItem.localDate == newItem.localDate
        } else {
            (oldItem is InactiveTasksHeadData && newItem is InactiveTasksHeadData) ||
                    (oldItem is TasksOfTodayTitleData && newItem is TasksOfTodayTitleData)
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. It relies on each type's
     * equals, which for the title data class compares both flags.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is CalendarData.CalendarWeekDayTaskTreeDataNode
            && (newItem is CalendarData.CalendarWeekDayTaskTreeDataNode)
        )
            return oldItem == newItem
        if (oldItem is InactiveTasksHeadData && newItem is InactiveTasksHeadData)
            return oldItem == newItem
        if (oldItem is TasksOfTodayTitleData && newItem is TasksOfTodayTitleData)
            return oldItem == newItem
        return false
    }
}
