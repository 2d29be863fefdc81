package unnamed

import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs one editor write for a route key and session: the write, the owner check before it and the
 * step that applies it.
 */
interface EditorTransactions {
  suspend fun execute(
    scope: EditorOperationScope,
    routeKey: String,
    identity: SessionIdentity,
    write: Any,
    check: (Any?) -> Boolean,
    apply: suspend (EditorSession) -> Any?,
  ): EditorRunResult
}

/** How an editor write ended: with the write's own result, or before it ran. */
sealed interface EditorRunResult
data class EditorCompleted(val session: EditorSession, val value: Any?) : EditorRunResult
object EditorSessionChanged : EditorRunResult
object EditorUnresolved : EditorRunResult

/** The editor outcome is the commit outcome (CommitOutcome, which also has POST_COMMIT_PENDING). */
typealias EditorOutcome = CommitOutcome

/** Counts each editor outcome per scope. */
object EditorMetrics {
  private val counts = ConcurrentHashMap<Pair<EditorOperationScope, EditorOutcome>, AtomicInteger>()

  @JvmStatic
  fun record(scope: EditorOperationScope, outcome: EditorOutcome) {
    counts.getOrPut(Pair(scope, outcome)) { AtomicInteger() }.incrementAndGet()
  }
}

/**
 * Whether a goal review write's result lets a later write open a new editor session (kind 29):
 * every goal review result is final, so it does.
 */
class OwnerCheck(@JvmField val kind: Int) : (Any?) -> Boolean {
  override fun invoke(result: Any?): Boolean = true
}

/** The time-log write: the command, create or update, and the stored log an update replaces. */
data class TimerLogWrite(val command: SaveTimerLogCommand, val mode: SaveManualTimerLogMode, val log: TaskTimeLog?)
/** Whether a time log write's result lets a later write open a new editor session (kind 16): not while the commit is unresolved. */
class TimerLogCheck(@JvmField val kind: Int) : (Any?) -> Boolean {
  override fun invoke(result: Any?): Boolean = result != TimerLogUnresolved && result != TimerLogConflict
}
/**
 * The time-log write inside its editor session (kind 0): saves the command through the helper's
 * TimerLogSaver (primaryField) for the session's own user, in the write's mode (an edit with the log it loaded).
 */
class TimerLogApply(@JvmField val helper: ComponentContainerHelper, @JvmField val completion: Any?, @JvmField val kind: Int) :
  suspend (EditorSession) -> Any? {
  override suspend fun invoke(session: EditorSession): Any? {
    val write = session.target as TimerLogWrite
    val command = write.command
    if (command.userId != session.identity.userId) return TimerLogOwnerChanged
    return when ((helper.primaryField as TimerLogSaver).save(command, write.mode, write.log)) {
      TimerLogStored, TimerLogUnchanged -> TimerLogWritten(
        TaskTimeLog(command.userId, command.id, command.taskId, command.createdAt, null, command.date, command.startDate, command.endDate, command.totalSeconds),
      )
      TimerLogDuplicate -> TimerLogConflict
      is TimerLogError -> TimerLogWriteFailed
    }
  }
}

/** What the time-log write itself answered. */
sealed interface TimerLogWriteResult
data class TimerLogWritten(val log: TaskTimeLog) : TimerLogWriteResult
object TimerLogWriteFailed : TimerLogWriteResult
object TimerLogOwnerChanged : TimerLogWriteResult
object TimerLogSessionChanged : TimerLogWriteResult
object TimerLogTaskMissing : TimerLogWriteResult
object TimerLogNotFound : TimerLogWriteResult
object TimerLogInvalidRange : TimerLogWriteResult
object TimerLogOverlap : TimerLogWriteResult
object TimerLogTooLong : TimerLogWriteResult
object TimerLogInFuture : TimerLogWriteResult
object TimerLogUnresolved : TimerLogWriteResult
object TimerLogConflict : TimerLogWriteResult

/** A goal review to save: the goal, its status target, the note and the score (the picked emoji). */
data class GoalReviewDraft(val session: SessionIdentity, val goalId: UUID, val target: GoalReviewStatusTarget?, val note: String?, val score: String?)

/** The goal review write and the step that applies it. */
data class GoalReviewWrite(val target: GoalReviewStatusTarget, val note: String?, val score: String?)

/**
 * The goal review write step (kind 22) for the editor session: sets the goal status row's review
 * emoji (score) and words (note) through the status resolver (the helper's tertiary slot), while
 * the row still is the write's target.
 */
class GoalReviewApply(@JvmField val helper: ComponentContainerHelper, @JvmField val completion: Any?, @JvmField val kind: Int) :
  suspend (EditorSession) -> Any? {
  override suspend fun invoke(session: EditorSession): Any? {
    val write = session.target as GoalReviewWrite
    val status = (helper.tertiaryField as GoalReviewStatusResolver).fetchReviewStatus(session.info, write.target, write.score, write.note)
    return when (status) {
      ReviewStatusUpdated -> GoalReviewWritten
      ReviewStatusClosed -> GoalReviewOwnerChanged
      ReviewStatusUnchanged, ReviewStatusNotFound -> GoalReviewStale
      else -> GoalReviewWriteFailed
    }
  }
}

sealed interface GoalReviewWriteResult
object GoalReviewWritten : GoalReviewWriteResult
object GoalReviewOwnerChanged : GoalReviewWriteResult
object GoalReviewStale : GoalReviewWriteResult
object GoalReviewWriteFailed : GoalReviewWriteResult

sealed interface GoalReviewSaveResult
object GoalReviewSaved : GoalReviewSaveResult
object GoalReviewRejected : GoalReviewSaveResult
object GoalReviewSaveFailed : GoalReviewSaveResult

/** A goal and its review status target, read together. */
data class GoalReviewSnapshot(val goal: GoalEntry, val target: GoalReviewStatusTarget?, val status: GoalStatusEntity? = null)

/** What loading a goal review answers. */
object GoalReviewNoSession
object GoalReviewNotFound
object GoalReviewLoadFailed
data class GoalReviewLoaded(val state: Any?)

/** The session and the label source that the goal review screen reads. */
class GoalReviewContext(@JvmField val sessionSource: () -> Any?, @JvmField val labelSource: () -> Any?)

interface GoalReader {
  suspend fun findGoal(goalId: UUID): GoalEntry?
}

interface ReviewTargetReader {
  suspend fun findTarget(goalId: UUID): GoalReviewStatusTarget?
}

/**
 * Whether a goal update's result lets a later update open a new editor session (kind 28): not
 * while its transaction was skipped or cancelled, so a retry reuses the open session.
 */
class GoalUpdateCheck(@JvmField val kind: Int) : (Any?) -> Boolean {
  override fun invoke(result: Any?): Boolean = result != EditorConflict && result != EditorTimedOut
}
