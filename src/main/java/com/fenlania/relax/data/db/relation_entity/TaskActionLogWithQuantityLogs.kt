/*
 * Pairs one action log with the quantity logs that point at it through task_action_log_id. The
 * class adds a soft-delete filter and checks on the log's date.
 */
package com.fenlania.relax.data.db.relation_entity

import androidx.room.Embedded
import androidx.room.Relation
import com.fenlania.relax.data.db.entity.TaskActionLog
import com.fenlania.relax.data.db.entity.TaskQuantityLog
import java.time.LocalDate
import kotlin.ranges.ClosedRange

data class TaskActionLogWithQuantityLogs(
    @Embedded
    val taskActionLog: TaskActionLog,

    @Relation(
        parentColumn = "id",
        entityColumn = "task_action_log_id",
        entity = TaskQuantityLog::class
    )
    val taskQuantityLogs: List<TaskQuantityLog>
) {
    fun normalized(): TaskActionLogWithQuantityLogs {
        return copy(
            taskQuantityLogs = taskQuantityLogs.filter { it.deleted != true }
        )
    }

    /**
     * A null localDate matches any dated log, but a log with a null date never matches.
     */
    fun isAtDate(localDate: LocalDate?): Boolean {
        return taskActionLog.dateString != null && (localDate == null || taskActionLog.dateString == localDate)
    }

    /**
     * The comparison is inclusive, so a log dated on the given day returns true.
     */
    fun isBeforeDate(localDate: LocalDate?): Boolean {
        return taskActionLog.dateString != null && (localDate == null || taskActionLog.dateString <= localDate)
    }

    /**
     * The range is closed, so a log on either endpoint counts.
     */
    fun isInDateRange(range: ClosedRange<LocalDate>): Boolean {
        return taskActionLog.dateString != null && range.contains(taskActionLog.dateString)
    }
}
