package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/** What the time-log editor is opened for: a new log on a task, or one of its logs. */
sealed interface EditTargetRequest {
  fun taskId(): UUID
}

/** A new log for the task; a null date means now. */
data class CreateLogRequest(val taskId: UUID, val date: LocalDate?) : EditTargetRequest {
  override fun taskId(): UUID = taskId
}

data class EditLogRequest(val logId: UUID, val taskId: UUID) : EditTargetRequest {
  override fun taskId(): UUID = taskId
}

/** The zone and the wall-clock time that an editor request is resolved against. */
data class ZonedClock(val zone: ZoneId, val nowMillis: Long)

sealed interface EditTargetResult
object EditNoSession : EditTargetResult
object EditSessionChanged : EditTargetResult
object EditTargetFailed : EditTargetResult
object EditTaskMissing : EditTargetResult
object EditTaskOwnerMismatch : EditTargetResult
object EditTargetMissing : EditTargetResult
object EditTargetLocked : EditTargetResult
object EditOwnerMismatch : EditTargetResult
object EditTaskMismatch : EditTargetResult
data class EditTargetReady(val route: TimerLogRoute) : EditTargetResult

/** A requested date resolved to epoch milliseconds, or why it could not be. */
data class EpochResolved(val millis: Long)
data class EpochFailed(val error: EpochError)
enum class EpochError { InvalidEpoch, ArithmeticOverflow }

/** Declaration order matters: ordinal 0 creates a log and ordinal 1 edits one. */
enum class TimerLogOperation { Create, Edit }

/** Where the time-log editor goes: the operation, the task, the log being edited and its values. */
data class TimerLogRoute(
  val operation: TimerLogOperation,
  val taskId: UUID,
  val logId: UUID?,
  val userId: String,
  val totalSeconds: Int?,
  val startMillis: Long,
  val endMillis: Long,
  val identity: SessionIdentity,
)

/** A stored time log and whether it is locked against edits. */
data class TimeLogLookup(val log: TaskTimeLog, val locked: Boolean)

interface TimeLogStore {
  suspend fun findLog(logId: UUID): TimeLogLookup?
}

/** The task an editor request names, by id. */
interface TaskItemStore {
  suspend fun findTask(taskId: UUID): CalendarTaskItem?
}

/** The signed-in session, or null when nobody is signed in. */
interface ActiveSessionSource {
  fun current(): SessionIdentity?
}
