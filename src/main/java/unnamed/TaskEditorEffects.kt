package unnamed

import java.util.UUID

/** Loads the goal that the goal picker confirmed. */
data class GoalLoadRequest(val correlationId: String, val generation: Long, val goalId: UUID) : TaskWork

/** Loads the upgrade guide facts for the session user. */
data class FollowUpRequest(val generation: Long, val correlationId: String, val userId: String) : TaskWork

/** Saves the task as planned. */
data class SaveTaskRequest(val correlationId: String, val generation: Long, val payload: TaskEditorSavePlan) : TaskWork
