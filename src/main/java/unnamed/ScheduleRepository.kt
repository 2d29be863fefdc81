package unnamed

import androidx.room.util.performSuspending
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

/**
 * The tasks' day logs (task_action_log_table): a task's log at a date is read or made and changed
 * in one transaction of database. DependencyProvider 12 builds it from the task DAO, the action-log
 * DAO and the LocalDataSource.
 */
class ScheduleRepository(
    val tasks: GoalTaskRelationDao,
    val store: SessionStoreImpl,
    val database: LocalDataSource,
) {
    /** Checks the task in at date (one more check-in); the task id, or null when no task has it. */
    suspend fun create(taskId: UUID, date: LocalDate, startOfWeek: DayOfWeek): UUID? =
        updateDay(taskId, date) { it.disabled() }

    /**
     * Applies change to the task's latest log at date, made first when the date has none. The log
     * that was touched last counts as the latest. Returns the task id, or null when no task has it.
     */
    suspend fun updateDay(taskId: UUID, date: LocalDate, change: (TaskActionLogEntity) -> TaskActionLogEntity): UUID? =
        database.inTransaction {
            @Suppress("UNCHECKED_CAST")
            val logs = performSuspending<Any?>(store.dispatchers, true, false, CoroutineBody(taskId, 12, date)) as List<TaskActionLogEntity>
            val latest = logs.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }
            if (latest != null) {
                store.applyLocal(change(latest))
                taskId
            } else {
                tasks.findTaskEntity(taskId)?.let { task ->
                    store.stampAndStore(change(TaskActionLogEntity(task.userId, UUID.randomUUID(), taskId,
                        System.currentTimeMillis(), -1, null, null, null, date, false, false, 0, null)))
                    taskId
                }
            }
        }

    /**
     * The stored log of a day (rule, as DetailTaskTree's action days hold it) of a custom-frequency loop
     * left for a plain one: done when it has frequencyTimes check-ins.
     */
    suspend fun enableRule(rule: DayLog, frequencyTimes: Int) {
        val log = store.findByUuid(rule.id) as TaskActionLogEntity? ?: return
        store.applyLocal(TaskActionLogEntity.copy(log, null, 0, null, null, null, log.checkInTimes >= frequencyTimes, false, 0, 0xCF1))
    }

    /** The stored done log of a day of a plain loop turned custom-frequency: it gets frequencyTimes check-ins. */
    suspend fun disableRule(rule: DayLog, frequencyTimes: Int) {
        val log = store.findByUuid(rule.id) as TaskActionLogEntity? ?: return
        if (log.isSimpleDone) {
            store.applyLocal(TaskActionLogEntity.copy(log, null, 0, null, null, null, false, false, frequencyTimes, 0x6F1))
        }
    }
}
