package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog

/** A stored timer log (TaskTimeLogFetcher.fetchTaskTimeLog) and whether it is marked deleted. */
data class TaskTimeLogResult(
    val timeLog: TaskTimeLog,
    val isDeleted: Boolean,
)
