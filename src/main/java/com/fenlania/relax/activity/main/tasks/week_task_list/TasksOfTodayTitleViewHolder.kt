/*
 * Binds the today title row, choosing among the title, an empty placeholder and an all-done
 * placeholder from the two flags in TasksOfTodayTitleData.
 */
package com.fenlania.relax.activity.main.tasks.week_task_list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.databinding.ActivityMainFragmentTasksWeekTaskListTasksOfTodayTitleBinding
import unnamed.TasksOfTodayTitleData

class TasksOfTodayTitleViewHolder(
    private val itemBinding: ActivityMainFragmentTasksWeekTaskListTasksOfTodayTitleBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(data: TasksOfTodayTitleData) {
        // The title shows only when neither flag is set; if both are set, both placeholders become
        // visible.
        itemBinding.title.visibility = if (data.isEmpty || data.allDone) View.GONE else View.VISIBLE
        itemBinding.emptyTasksPlaceholder.visibility = if (data.isEmpty) View.VISIBLE else View.GONE
        itemBinding.allTasksDonePlaceholder.visibility = if (data.allDone) View.VISIBLE else View.GONE
        // The row fills the parent's height only when the list is empty, so the empty placeholder
        // gets the whole list area; otherwise it wraps its content.
        itemBinding.root.layoutParams =
            itemBinding.root.layoutParams.apply {
                height = if (data.isEmpty) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }
}
