package unnamed

import java.util.UUID

/** Where the running timer's task was found among the widget's loaded tasks. */
sealed interface TaskMatch

data class TaskFound(val task: TimerTaskInfo) : TaskMatch

/** No running task, or one of another owner: no active task. */
data class TaskSkipped(val taskId: UUID?) : TaskMatch

/** Not among the loaded tasks: looked up in the repository. */
data class TaskNotLoaded(val taskId: UUID) : TaskMatch
