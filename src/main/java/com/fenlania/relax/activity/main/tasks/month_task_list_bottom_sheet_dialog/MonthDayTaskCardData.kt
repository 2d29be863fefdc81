/*
 * Holds what a month-view card needs for one day: the task with its details, its goal, and whether
 * the task is done on that date.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.relation_entity.DetailTask
import java.time.LocalDate

data class MonthDayTaskCardData(
    val isDoneAtDate: Boolean,
    val localDate: LocalDate,
    val detailTask: DetailTask,
    val goal: Goal,
)
