package unnamed

import java.util.UUID

/** A task named by id (ActionRunner: the task event log's record, the timer start). */
data class TaskIdRef(val taskId: UUID)
