/*
 * Room loads a Task row together with every row in six child tables whose task_id equals the
 * task's id. Action logs arrive wrapped as TaskActionLogWithQuantityLogs, so each one carries its
 * own quantity logs. normalized() returns a copy that strips soft-deleted time logs, action logs
 * and quantity logs, and leaves statuses, notes, loop info and quantity info exactly as loaded.
 */
package com.fenlania.relax.data.db.relation_entity

import androidx.room.Embedded
import androidx.room.Relation
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskActionLog
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import com.fenlania.relax.data.db.entity.TaskStatus
import com.fenlania.relax.data.db.entity.TaskTimeLog

/**
 * The action-log relation names TaskActionLog as its entity, so Room fetches TaskActionLog rows
 * and then resolves each wrapper's nested quantity-log relation.
 */
data class DetailTask(
    @Embedded
    val task: Task,

    @Relation(
        parentColumn = "id",
        entityColumn = "task_id",
        entity = TaskStatus::class
    )
    val taskStatusList: List<TaskStatus>,

    @Relation(
        parentColumn = "id",
        entityColumn = "task_id",
        entity = TaskNote::class
    )
    val taskNoteList: List<TaskNote>,

    @Relation(
        parentColumn = "id",
        entityColumn = "task_id",
        entity = TaskLoopInfo::class
    )
    val taskLoopInfoList: List<TaskLoopInfo>,

    @Relation(
        parentColumn = "id",
        entityColumn = "task_id",
        entity = TaskQuantityInfo::class
    )
    val taskQuantityInfoList: List<TaskQuantityInfo>,

    @Relation(
        entity = TaskActionLog::class,
        entityColumn = "task_id",
        parentColumn = "id"
    )
    val taskActionLogs: List<TaskActionLogWithQuantityLogs>,

    @Relation(
        entity = TaskTimeLog::class,
        entityColumn = "task_id",
        parentColumn = "id"
    )
    val taskTimeLogs: List<TaskTimeLog>,
){
    /**
     * A row is dropped only when deleted is exactly true, so a false or null flag keeps it.
     * Deleted action logs are filtered out before the map, which drops their quantity logs with
     * them.
     */
    fun normalized(): DetailTask {
        return copy(
            // 排除已删除的 TaskTimeLogs
            taskTimeLogs = taskTimeLogs.filter { it.deleted != true },
            taskActionLogs =
                taskActionLogs.filter { it.taskActionLog.deleted != true }.map {it.normalized() }
        )
    }
}
