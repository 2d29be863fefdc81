package unnamed

/**
 * What the widget action executor checks of a task before acting on it: the task's and its
 * goal's owners, whether the goal is active, and the task's state today.
 */
data class TaskEligibility(
    val taskOwnerId: String?,
    val projectOwnerId: String?,
    val isActive: Boolean,
    val isPaused: Boolean,
    val isStarted: Boolean,
    val isFinished: Boolean,
    val isDoneToday: Boolean,
)
