package unnamed

import java.util.UUID

/** What the task-form saver's write answers (SaveTaskFormOutcome.result). */
sealed interface TaskCreateOutcome

/** The task was created. */
data class CreatedTaskOutcome(val taskId: UUID) : TaskCreateOutcome

/** The task was updated. */
object CompletedOutcome : TaskCreateOutcome

/** Nothing was written: the goal or the task was not found. */
object NoChangeResult : TaskCreateOutcome
