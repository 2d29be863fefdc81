package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

/**
 * A task action planned against a snapshot of the task's state, as EffectExecutor's checks read it
 * before applying it (canApplyAction, matchesCurrentState, quantityCompletionMatches). zoneId names
 * the zone in which completion times are turned into dates.
 */
class SnapshotActionRequest(
    val taskId: UUID,
    val goalId: UUID?,
    val parentTaskId: UUID?,
    val identity: SessionIdentity,
    val action: ActionKind2,
    val date: LocalDate,
    val zoneId: String,
    val snapshot: ActionSnapshot
)
