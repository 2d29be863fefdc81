package unnamed

import com.fenlania.relax.domain.model.TaskQuantityLog

/**
 * A quantity log with the action log it was recorded on (TaskQuantityManager.findQuantityWithTask).
 * [record] is null when the action log is missing or deleted.
 */
data class TaskQuantityLogWithTask(val log: TaskQuantityLog, val record: TaskActionLogEntity?)
