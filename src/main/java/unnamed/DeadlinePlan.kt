package unnamed

/** What the task-timer render does with the countdown deadline alarm. */
sealed interface DeadlinePlan

object DeadlineUnchanged : DeadlinePlan

object DeadlineCleared : DeadlinePlan

data class DeadlineAt(val elapsedAt: Long) : DeadlinePlan
