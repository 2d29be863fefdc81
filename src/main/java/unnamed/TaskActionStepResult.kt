package unnamed

/**
 * What one locked step of a task action produced: the transitions to hand on once the lock is
 * released, and the outcome when the step was turned down (null when it went ahead).
 */
data class TaskActionStepResult(@JvmField val tasks: List<TaskActionTransition>, @JvmField val outcome: ActionOutcome?) {
    /**
     * The form the Java callers use: each bit of [defaults] leaves one value at its default, bit 1
     * the transitions (none) and bit 2 the outcome (null, the step went ahead).
     */
    constructor(tasks: List<TaskActionTransition>?, outcome: ActionOutcome?, defaults: Int) :
        this(if (defaults and 1 != 0) emptyList() else tasks!!, if (defaults and 2 != 0) null else outcome)
}
