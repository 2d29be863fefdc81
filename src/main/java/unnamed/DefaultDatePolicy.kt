package unnamed

/** The date policy a task-row action takes when its caller names none (ViewModelLazy kind 14). */
object DefaultDatePolicy : DatePolicy
