package com.fenlania.relax.activity.main.tasks.week_task_list

data class InactiveTasksHeadData(
    val doneTasksCount: Int,
    val skippedTasksCount: Int,
    val selectedTab: Int,
    val tabFolded: Boolean
)
