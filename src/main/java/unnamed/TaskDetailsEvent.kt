package unnamed

/**
 * A task-details refresh for the screen (TaskTreeViewModel.emitError): its id, counted from 1, and the settings'
 * latest value, the week start.
 */
data class TaskDetailsEvent(val id: Long, val payload: WeekStartSnapshot)
