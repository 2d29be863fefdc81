package unnamed

import java.util.UUID

/** A requested date resolved to epoch milliseconds, or why it could not be. */
data class EpochResolved(val millis: Long)
data class EpochFailed(val error: EpochError)
enum class EpochError { InvalidEpoch, ArithmeticOverflow }

/** The task an editor request names, by id. */
interface TaskItemStore {
  suspend fun findTask(taskId: UUID): CalendarTaskItem?
}
