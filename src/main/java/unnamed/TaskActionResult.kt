package unnamed

/** The answer to a confirmation: accepted, or rejected with the outcome that turned it down. */
sealed interface TaskActionResult

data class TaskActionRejected(val outcome: ActionOutcome) : TaskActionResult

object TaskActionAccepted : TaskActionResult
