/*
 * Holds one timed session: task and log ids, start date, start and end times, logged seconds,
 * optional title, current-task flag.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import java.time.LocalDate
import java.util.UUID

data class TimeLogData(
    val taskId: UUID,
    val taskTimeLogId: UUID,
    val startDate: LocalDate,
    val startTime: Long,
    val endTime: Long,
    val totalSeconds: Int,
    val taskTitle: String?,
    val isCurrentTask: Boolean,
)
