package com.fenlania.relax.activity.goal_details.fragment_todo_goal

/**
 * Represents the data used to display the head of the inactive tasks in a [androidx.recyclerview.widget.RecyclerView].
 * @param [selectedTab] The inactive tab selected by the user. 0: done; 1: quit.
 */
data class InactiveTasksHeadData(
        val doneTasksCount: Int,
        val quitTasksCount: Int,
        val selectedTab: Int,
        val tabFolded: Boolean
)
