package unnamed

/**
 * One entry of TaskTreeViewModel.buildItems before it is unwrapped into the task details list: the
 * header card or a task row.
 */
sealed interface TaskDetailsEntry

data class TaskDetailsRow(val row: TaskDetailsItem) : TaskDetailsEntry

data class TaskDetailsHeader(val header: OtherTaskDetails) : TaskDetailsEntry
