package unnamed

/**
 * What one locked step of a task action produced: the transitions to hand on once the lock is
 * released, and the outcome when the step was turned down (null when it went ahead).
 */
data class TaskEntry2(@JvmField val tasks: List<TaskActionTransition>, @JvmField val outcome: ActionOutcome?)
