/*
 * Resolves in the child-to-parent direction, so each quantity log has at most one action log.
 */
package com.fenlania.relax.data.db.relation_entity

import androidx.room.Embedded
import androidx.room.Relation
import com.fenlania.relax.data.db.entity.TaskActionLog
import com.fenlania.relax.data.db.entity.TaskQuantityLog

data class TaskQuantityLogWithActionLog(
    @Embedded
    val taskQuantityLog: TaskQuantityLog,

    @Relation(
        parentColumn = "task_action_log_id",
        entityColumn = "id",
        entity = TaskActionLog::class
    )
    val taskActionLog: TaskActionLog?,
) {
    /**
     * A deleted parent becomes null here; the quantity log itself is kept.
     */
    fun normalized(): TaskQuantityLogWithActionLog {
        return copy(
            taskActionLog = taskActionLog?.takeIf { it.deleted != true },
        )
    }
}
