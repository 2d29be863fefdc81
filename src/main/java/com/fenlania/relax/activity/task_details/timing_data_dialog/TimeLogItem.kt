/*
 * Pairs a time log with top and bottom flags that pick its row background.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

data class TimeLogItem(
    val timeLogData: TimeLogData,
    val isTopItem: Boolean,
    val isBottomItem: Boolean,
)
