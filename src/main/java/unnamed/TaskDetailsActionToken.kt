package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

/** The signed-in session and the process epoch (session id) an action was issued under. */
data class ProcessIdentity(val identity: SessionIdentity, val sessionId: String)

/**
 * The task a task-details action is for: its id (goalId, as the codec names it), its root's
 * creation time, the load (routeGeneration) it was read in, the date and date mode of the action
 * and, for completion actions, the week-start snapshot.
 */
data class RootInfo(
    @JvmField val goalId: UUID,
    @JvmField val rootCreatedAt: Long,
    @JvmField val routeGeneration: Long,
    @JvmField val date: LocalDate?,
    @JvmField val mode: DateMode,
    @JvmField val weekStartSnapshot: WeekStartSnapshot?,
)

/**
 * A task-details action as issued (TaskTreeViewModel.createCommand, RowActionCodec): the target
 * task, the kind, the done mode, the screen it came from, the session and process it was issued
 * under and its action id.
 */
data class TaskDetailsActionToken(
    @JvmField val target: RootInfo,
    @JvmField val kind: ActionKind2,
    @JvmField val doneMode: DoneMode,
    @JvmField val destination: ScreenDestination?,
    @JvmField val identity: ProcessIdentity,
    @JvmField val actionId: String,
)
