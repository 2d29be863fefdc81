package unnamed

/**
 * One step of the time-log editor's state machine: the new state, the follow-up work it asks for,
 * the status reported to the caller and the effects for the screen.
 */
data class TransitionResult(
  val state: Any,
  val correlation: SaveCorrelation? = null,
  val status: CommandStatus? = null,
  val effects: List<Any?> = emptyList(),
)

/** Follow-up work of a transition, matched against the state when it is committed. */
sealed interface SaveCorrelation

/** Load the baseline for a pending load of the given generation. */
data class PendingCommit(val generation: Long, val environment: TimerLogEnvironmentFacts, val launch: TaskRef) : SaveCorrelation

/** Persist the plan of the save attempt with this correlation id. */
data class PendingSaveCorrelation(val correlationId: String, val generation: Long, val plan: TimerLogEditorSavePlan) : SaveCorrelation

/** The editor before its first start command. */
object UninitializedState : TimeLogEditorState

/** Why loading the editor failed. */
enum class SaveErrorCode {
  SessionUnavailable, SessionChanged, TaskNotFound, TaskOwnedByAnotherUser, TimerLogNotFound, TimerLogDeleted,
  TimerLogOwnedByAnotherUser, TimerLogTaskMismatch, PersistenceFailure,
}

/** Why the last save failed. */
enum class SessionErrorKind {
  SessionUnavailable, SessionChanged, TaskNotFound, TaskOwnedByAnotherUser, TimerLogNotFound, TimerLogDeleted,
  TimerLogOwnedByAnotherUser, TimerLogTaskMismatch, TotalSecondsLessThan10, PersistenceFailure, PlanPersistenceFailure,
  UnresolvedCommit,
}

/** What the repository's save answered. */
sealed interface SessionFailure
object SavedOutcome : SessionFailure
object SessionUnavailableFailure : SessionFailure
object SessionChangedFailure : SessionFailure
object TaskNotFoundFailure : SessionFailure
object TaskOwnedByOtherFailure : SessionFailure
object TimerLogNotFoundFailure : SessionFailure
object TimerLogDeletedFailure : SessionFailure
object TimerLogOwnedByOtherFailure : SessionFailure
object TimerLogTaskMismatchFailure : SessionFailure
object TotalSecondsTooSmallFailure : SessionFailure
object PersistenceFailureCause : SessionFailure
object PlanPersistenceFailureCause : SessionFailure
object UnresolvedCommitFailure : SessionFailure

/** What loading the editor's baseline answered. */
sealed interface BaselineLoadResult
data class BaselineLoaded(val baseline: TimerLogEditorBaseline) : BaselineLoadResult
object BaselineSessionUnavailable : BaselineLoadResult
object BaselineSessionChanged : BaselineLoadResult
object BaselineTaskNotFound : BaselineLoadResult
object BaselineTaskOwnedByAnotherUser : BaselineLoadResult
object BaselineTimerLogNotFound : BaselineLoadResult
object BaselineTimerLogDeleted : BaselineLoadResult
object BaselineTimerLogOwnedByAnotherUser : BaselineLoadResult
object BaselineTimerLogTaskMismatch : BaselineLoadResult
object BaselinePersistenceFailure : BaselineLoadResult

/** Loads what the time-log editor starts from, and saves its plans. */
interface TimerLogEditorRepository {
  suspend fun loadBaseline(launch: TaskRef, environment: TimerLogEnvironmentFacts): BaselineLoadResult

  suspend fun save(plan: TimerLogEditorSavePlan): SessionFailure
}

/** Effects of the time-log editor on its screen. */
object SavedEffect
object SaveFailedEffect
object UnresolvedCommitEffect
object LoadFailedEffect
