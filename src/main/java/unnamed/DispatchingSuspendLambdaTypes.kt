package unnamed

import android.app.Activity
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The types that DispatchingSuspendLambda's cases 1, 13 and 14 name. Nothing builds these cases; each type holds
 * only what the case reads.
 */

/** Case 1: the goal writer and the store it writes through. */
class GoalWriter(@JvmField val store: GoalStore)

/** Case 1: the store that runs a goal write. */
interface GoalStore {
    suspend fun write(block: GoalWriteBlock): Any?
}

/** Case 1: one goal write: the writer and the goal (the completion is unset until it runs). */
class GoalWriteBlock(@JvmField val writer: GoalWriter, @JvmField val goal: Goal, @JvmField val completion: Continuation<*>?)

/** Case 13: deletes a stored paused period that the DAO's findByUuid answered (its deleteEntry). */
suspend fun PausedPeriodSyncDao.delete(record: Any) {
    deleteEntry(record as RouteArgsCodec)
}

/**
 * Cases 9 and 10 (nothing builds them): the holder the to-do move's handler (case 9) or write
 * command (case 10) sits in; DispatchingSuspendLambda names it StateHolder by an import alias.
 */
class DispatchContentHolder(@JvmField val content: Any?)

/** Case 9: runs one to-do goal task move. */
interface MoveTodoGoalTaskHandler {
    suspend fun execute(command: MoveTodoGoalTaskCommand): Any?
}

/**
 * Cases 10 and 11: a to-do move's write: the store that runs the block (case 10 hands it case 11)
 * and the task repository the move changes.
 */
class WidgetSyncCommand(@JvmField val store: TodoMoveStore, @JvmField val taskRepository: TodoMoveRepository)

/** Case 10: the store that runs a to-do move's block. */
interface TodoMoveStore {
    suspend fun write(block: suspend () -> Any?): Any?
}

/** Case 11: the tasks a to-do move changes: under the target task (null: top level), with the included ids, without the excluded ones. */
interface TodoMoveRepository {
    suspend fun moveTasks(targetTaskId: UUID?, includedIds: List<*>, excludedIds: List<*>)
}

/** Case 11: applies a to-do move's draft to the task repository. */
suspend fun TaskActions.Companion.applyChange(draft: ReservationDraft, repository: TodoMoveRepository) {
    repository.moveTasks(draft.targetTaskId, draft.includedIds, draft.excludedIds)
}

/** Case 8: the stored goal by uuid, deleted or not (findByUuid's lookup), so a deleted goal can be restored. */
suspend fun TaskRelationDao.findByUuid2(uuid: UUID): GoalEntity? = findByUuid(uuid)

/**
 * Case 8: the goal with its deleted flag set to [isDeleted]; everything else is kept. GoalEntity keeps no
 * deletion time, so [deletedAt] has nothing to clear.
 */
fun GoalEntity.copy(isDeleted: Boolean, deletedAt: Long?): GoalEntity =
    GoalEntity.`copy$default`(this, null, 0, null, null, isDeleted, null, null, 0, null, 32703)

/**
 * Case 18 (nothing builds it): runs a quantity-log command: creates or updates the log (in the caller's
 * continuation) or removes it. DispatchingSuspendLambda names it RouteArgsCodec by an import alias.
 */
interface QuantityLogCommandRunner {
    fun create(command: Create, completion: Continuation<*>?): Any?

    fun update(command: Update, completion: Continuation<*>?): Any?

    suspend fun delete(command: RemoveQuantityLogCommand): Any?
}

/** Case 18: the command that removes a quantity log. */
class RemoveQuantityLogCommand

/** Case 18: any quantity-log command: SaveQuantityLogCommand's Create or Update, or RemoveQuantityLogCommand. */
typealias SessionRevokerCommand = Any

/**
 * Case 20 (nothing builds it): what saving a stopped timer's log reads: the task lookup and the log
 * store. DispatchingSuspendLambda names it TaskTimeLogFetcher by an import alias.
 */
class TimerLogSaveDeps(@JvmField val repository: TimerLogTaskLookup, @JvmField val settings: TimerLogStore)

/** Case 20: whether the log's task can be fetched. */
interface TimerLogTaskLookup {
    suspend fun fetchTaskTimeLog(taskId: UUID): Boolean
}

/** Case 20: the stored logs: the one with an id (null: none) and the writer a new log goes through. */
interface TimerLogStore {
    val store: TimerLogWriter

    suspend fun findById(id: UUID): Any?
}

/** Case 20: the writer that runs a log write. */
interface TimerLogWriter {
    suspend fun write(block: TaskTimeLogWriteBlock): Any?
}

/** Case 20: one log write: the store and the log (the completion is unset until it runs). */
class TaskTimeLogWriteBlock(
    @JvmField val settings: TimerLogStore,
    @JvmField val log: TaskTimeLog,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
)

/**
 * Cases 24 and 25 (nothing builds them): the visitor sign-in machine as these cases see it: the remote
 * visitor sign-in and transfer steps, the lock its state is read and changed under, and the updates
 * it publishes. DispatchingSuspendLambda names it SessionAuthMachine by an import alias (the
 * program's SessionAuthMachine does the same job in acknowledge()).
 */
interface VisitorAuthMachine {
    val visitorFlow: VisitorFlow
    val transferFlow: TransferFlow
    val lock: Any
    val state: VisitorAuthState

    /** Ends the visitor entry [requestId] with [reason]. */
    fun fail(requestId: Long, reason: VisitorAuthFailure): Any?

    /** The state as it stands, with no new events. */
    fun currentUpdate(): AuthUpdate

    fun publish(update: AuthUpdate)

    companion object {
        /** The state still waits for this visitor entry (the program machine's matchesState rule). */
        fun acceptsVisitorEntry(request: EnterAsVisitor, state: VisitorAuthState): Boolean =
            state.status == VisitorAuthStatus.Authenticating && state.requestId == request.correlationId

        /** The state still waits for this transfer (the program machine's matchesState rule). */
        fun acceptsTransfer(command: TransferCommand, state: VisitorAuthState): Boolean =
            state.status == VisitorAuthStatus.Transferring && state.requestId == command.correlationId
    }
}

/** Cases 24-25: the remote visitor sign-in step: its call client. */
interface VisitorFlow {
    val client: AuthCallClient
}

/** Cases 24-25: runs one remote call; a failed call answers AuthCallFailure. */
interface AuthCallClient {
    suspend fun execute(request: Any?): Any?
}

/** Case 25: the remote transfer step. */
interface TransferFlow {
    suspend fun finish()
}

/** Case 24: the visitor sign-in request the client runs. */
object VisitorSignIn

/** Case 24: a failed remote call and its error. */
class AuthCallFailure(@JvmField val error: Any?)

/** Case 24: why a visitor entry failed. */
class VisitorAuthFailure(@JvmField val error: Any?)

/** Case 24: no failure. */
object NoFailure

/** Cases 24-25: the machine's phase (imported there as AuthStatus). */
enum class VisitorAuthStatus { Authenticating, Transferring, Completed }

/** Cases 24-25: the machine's state: its phase, the request it waits for, and its failure (NoFailure: none). */
data class VisitorAuthState(val status: VisitorAuthStatus, val requestId: Long?, val error: Any?)

/** Cases 24-25: a published state and its events. */
class AuthUpdate(@JvmField val state: VisitorAuthState, @JvmField val events: List<Any>)

/** Cases 24-25: the event of a finished sign-in. */
object AuthFinished

/** Case 21 (nothing builds it): asks on the activity for what its client needs, and gives the controller the client belongs to. */
interface Navigator {
    suspend fun prompt(activity: Activity): Boolean

    fun controllerProvider(): PromptController
}

/** Case 21: the controller whose client runs once the prompt is granted. */
interface PromptController {
    val client: PromptClient
}

/** Case 21: the client call run after a grant. */
fun interface PromptClient {
    fun execute(argument: Any?)
}

/** Case 21's prompt, run on the main dispatcher: the navigator asks on the activity. */
class ActivityPromptBlock(
    private val activity: Activity,
    private val navigator: Navigator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = navigator.prompt(activity)
}

/**
 * Case 19's block (PendingQuantityNotifier, one pending task): the task's quantity-task-done event
 * into the recent domain events store the fetcher holds.
 */
class FetchByIdBlock(
    private val fetcher: WrappedValue,
    private val taskId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        fetcher.value.notifyDoneQuantityTask(taskId)
        return Unit
    }
}

/** SessionRevoker's block (one goal completion decision): the goal's all-tasks-done event into the store the fetcher holds. */
class GoalCompletionBlock(
    private val fetcher: WrappedValue,
    private val goalId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        fetcher.value.notifyAllTasksDoneGoal(goalId)
        return Unit
    }
}

/**
 * Case 14 (nothing builds it): a paused period as the case's update reads it, with a reason and a note
 * (PausedPeriodEntity has neither); DispatchingSuspendLambda names it PausedPeriodEntity by an import alias.
 */
interface PausedPeriodDraft {
    val userId: String
    val id: UUID
    val goalId: UUID
    val reason: String?
    val startDate: LocalDate
    val endDate: LocalDate?
    val note: String?
}

/** Case 14: a stored paused period with its sync metadata (revision and timestamps). */
data class PausedPeriodRecord(
    val userId: String,
    val id: UUID,
    val goalId: UUID,
    val reason: String?,
    val clientVersion: Int,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val note: String?,
    val revision: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long? = null,
    val syncedAt: Long? = null,
    val deleted: Boolean = false,
)

/** Case 14: the paused periods' DAO: the stored record by id, and its write. */
interface PausedPeriodRecordDao {
    suspend fun findByUuid(id: UUID): PausedPeriodRecord?

    suspend fun insert(record: PausedPeriodRecord): Any?
}

/** Case 14's target: the repository that holds the DAO. */
interface PausedPeriodRecordRepository {
    val dao: PausedPeriodRecordDao
}
