/*
 * Row data for one day title; disabled marks a day with no task cards.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import java.time.LocalDate

data class MonthDayTitleData(
    val localDate: LocalDate,
    val disabled: Boolean
)
