package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.StateFlow

/*
 * The types TimerEffectsLambda's uncalled steps name: the timer command run for a due tick
 * (runTimerCommandLambda) and the undo of a cancelled delete (runCancelLambda). Nothing calls
 * them; each type holds only what the steps read. How a tick is decided (TimerDecisions.decide) and
 * how a command runs (CommandExecutor.execute) is not known: the steps show no more than the calls,
 * so both hand on to a TimerCommandEngine that whoever owns the timer engine sets.
 */

/** The signed-in session, if any. */
interface CurrentSessionSource {
    fun current(): SessionIdentity?
}

/** The stored timer of a session. */
interface TimerStateSource {
    suspend fun stateFor(identity: SessionIdentity): TimerState?
}

/** What a timer command run for a tick works with. */
interface TimerEffects {
    val sessionProvider: CurrentSessionSource
    val timerRepository: TimerStateSource
    val clock: WallClock
    val stateStore: Any?
    val scheduler: Any?
}

/**
 * The session id a tick is decided for (imported in TimerEffectsLambda.kt, so no other file sees it):
 * the session's epoch (the same user's sessions differ only in it; WidgetTodayTodoTasks reads it as
 * its sessionId).
 */
object SessionIds {
    val SessionIdentity.id: Long get() = epoch
}

/** Decides what a tick calls for and runs a command (runTimerCommandLambda). Not written here. */
interface TimerCommandEngine {
    fun decide(state: TimerState?, sessionId: Long?, tick: TimerTick): TimerDecision

    suspend fun execute(kind: Int, handler: TimerCommandHandler, command: Any?): CommandExecution
}

/** The static form runTimerCommandLambda decides a tick in; whoever owns the timer engine sets [engine]. */
object TimerDecisions {
    lateinit var engine: TimerCommandEngine

    @JvmStatic
    fun decide(state: TimerState?, sessionId: Long?, tick: TimerTick): TimerDecision = engine.decide(state, sessionId, tick)
}

/** Runs a decided command with the handler's parts (kind 7) through the engine. */
class CommandExecutor(@JvmField val kind: Int, @JvmField val handler: TimerCommandHandler) {
    suspend fun execute(command: Any?): CommandExecution = TimerDecisions.engine.execute(kind, handler, command)
}

/** The time of a tick and the deadline it is checked against. */
class TimerTick(@JvmField val now: Long, @JvmField val deadline: Long?)

/** What a tick calls for. */
sealed interface TimerDecision

/** Nothing is due. */
object NoAction : TimerDecision

/** The session the command was for is gone. */
object SessionExpired : TimerDecision

/** The command to run. */
class RunCommand(@JvmField val command: Any?) : TimerDecision

/** The tick the runner hands on (kind 1). */
class TickProvider(@JvmField val tick: TimerTick, @JvmField val kind: Int)

/** Runs a command's effects on the state store and scheduler at a tick. */
class TimerEffectRunner(@JvmField val stateStore: Any?, @JvmField val scheduler: Any?, @JvmField val ticks: TickProvider)

/** The session check of a command (kind 15: the command's session must be [identity]). */
class SessionBoundCallback(@JvmField val effects: TimerEffects, @JvmField val kind: Int, @JvmField val identity: SessionIdentity)

/** The effects step of a command (kind 9). */
class EffectsCallback(@JvmField val kind: Int, @JvmField val effects: TimerEffects)

/** What runs when a command was applied (kind 1). */
class AppliedCallback(@JvmField val kind: Int, @JvmField val effects: TimerEffects)

/** What runs when a command failed (kind 1). */
class FailedCallback(@JvmField val kind: Int, @JvmField val effects: TimerEffects)

class CommandCallbacks(@JvmField val applied: AppliedCallback, @JvmField val failed: FailedCallback)

/** A timer command's collaborators: the session check, the effect runner, the effects step and the callbacks. */
class TimerCommandHandler(
    @JvmField val session: SessionBoundCallback,
    @JvmField val runner: TimerEffectRunner,
    @JvmField val effects: EffectsCallback,
    @JvmField val callbacks: CommandCallbacks,
)

/** How a command's execution ended. */
sealed interface CommandExecution

/** The command ran: how it went and the timer after it. */
class Executed(@JvmField val status: ExecutionStatus, @JvmField val state: TimerState?) : CommandExecution

/** The command did not run. */
object NotExecuted : CommandExecution

class ExecutionFailed(@JvmField val error: Any?) : CommandExecution

/** How a command that ran went. */
sealed interface ExecutionStatus

object StatusApplied : ExecutionStatus

object StatusRejected : ExecutionStatus

object StatusConflict : ExecutionStatus

object StatusIgnored : ExecutionStatus

/** A delete to undo when it is cancelled: the entry it removed. */
interface ReportErrorAction {
    val entry: Map.Entry<*, *>
}

/** The delete the undo step runs, by handler id (imported as SuspendAction in TimerEffectsLambda.kt). */
typealias TaskDeleteCall = suspend (String) -> Any?

/** The screen a delete reports to and that restores a cancelled one (imported as TaskTreeViewModel there). */
interface TaskDeleteHost {
    fun onDeleteResult(key: Any?, handlerId: String, result: Any?)

    fun restore(action: ReportErrorAction, handlerId: String)
}

/** What a task widget's update goes to (imported as CrashReportManager there). */
interface TaskWidgetUpdater {
    suspend fun applyTaskUpdate(lastMenuX: Int?, listName: String?, taskContent: String, identity: SessionIdentity): Any?
}

/**
 * Kind 3's screen (imported in TimerEffectsLambda.kt as NotificationPermissionsActivity, file-local): the
 * permission dialog's screen, whose presenter's controller requests each permission. Only
 * DialogClickListener2's default case builds kind 3, and nothing builds DialogClickListener2; the screen it
 * casts to (the joined NotificationPermissionsActivity) has no presenter, so the kind keeps its own shape.
 */
interface NotificationPermissionScreen {
    val presenter: NotificationPermissionPresenter
}

/** Kind 3: the screen's presenter. */
interface NotificationPermissionPresenter {
    val controller: NotificationPermissionController
}

/** Kind 3: the current session, a permission request, and which permissions are granted. */
interface NotificationPermissionController {
    val state: StateFlow<NotificationPermissionState>

    fun currentSession(): SessionIdentity?

    suspend fun request(action: DispatchAction, enabled: Boolean)
}

/** Kind 3: the granted permissions (a permission missing from the map counts as denied). */
class NotificationPermissionState(@JvmField val granted: Map<DispatchAction, Boolean>)
