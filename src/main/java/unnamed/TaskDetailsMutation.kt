/*
 * TaskTreeViewModel.reduce takes one of these variants as input. Load results and the persist
 * completion carry a requestId, while persist start, search load and persist completion carry an
 * operationId.
 */
package unnamed

import java.util.UUID

/** The inputs of TaskTreeViewModel.reduce. */
sealed interface TaskDetailsMutation

data class TaskDetailsLoadStart(val taskId: UUID) : TaskDetailsMutation

/**
 * A singleton with no fields, so every cancel is the same value and compares equal.
 */
object CancelLoad : TaskDetailsMutation

/**
 * tree is nullable, so a load can report a result that holds no snapshot.
 */
data class TaskDetailsLoaded(val requestId: Long, val tree: TaskSnapshot?) : TaskDetailsMutation

data class TaskDetailsLoadFailed(val requestId: Long) : TaskDetailsMutation

data class TaskDetailsFoldChanged(val taskId: UUID, val expanded: Boolean) : TaskDetailsMutation

data class TaskDetailsCardTouched(val taskId: UUID) : TaskDetailsMutation

data class TaskDetailsCardExpansionChanged(val taskId: UUID, val expanded: Boolean) : TaskDetailsMutation

data class TaskDetailsSearchApplied(val key: String) : TaskDetailsMutation

data class TaskDetailsSearchCleared(val key: String) : TaskDetailsMutation

data class TaskDetailsPersistStart(val operationId: String, val key: String) : TaskDetailsMutation

data class TaskDetailsSearchLoaded(val operationId: String) : TaskDetailsMutation

data class TaskDetailsPersistDone(
    val requestId: Long,
    val operationId: String,
    val outcome: PersistOutcome
) : TaskDetailsMutation
