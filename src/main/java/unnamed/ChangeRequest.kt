package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

/**
 * One task change as ChangeApplier checks and applies it: the action's id and owner, its kind and
 * target (the root of the facts), the goal, the clock it was planned under, its payload, the
 * confirmation it carries and the facts it expects. TaskActionMapper.toActionIdentity builds it.
 */
class ChangeRequest(
    @JvmField val operationId: String,
    @JvmField val owner: SessionIdentity,
    @JvmField val kind: ActionKind2,
    @JvmField val targetId: UUID,
    @JvmField val rootTaskId: UUID,
    @JvmField val goalId: UUID,
    @JvmField val date: LocalDate,
    @JvmField val zoneId: String,
    @JvmField val weekStart: DayOfWeek,
    @JvmField val payload: PayloadSnapshot,
    @JvmField val confirmation: Confirmation,
    @JvmField val facts: TaskState2,
)

/** The action's payload as the change carries it: none, or the folded flag. */
sealed interface PayloadSnapshot

object EmptyPayloadSnapshot : PayloadSnapshot

data class FoldedPayloadSnapshot(@JvmField val folded: Boolean) : PayloadSnapshot

/**
 * The facts a change expects about its root task and the tasks around it, in the order
 * TaskActionMapper copies them from the canonical facts. taskIds (the targets) and statusById
 * (their statuses) are named as TaskDiffUtils reads them, entries (the day's action logs) as
 * ParcelUtils2 does. Equal facts hold equal values in all.
 */
data class TaskState2(
    @JvmField val rootTaskId: UUID,
    @JvmField val rootCreatedAt: Long,
    @JvmField val goalId: UUID,
    @JvmField val taskIds: Set<*>,
    @JvmField val descendantIds: Set<UUID>,
    @JvmField val ancestryTaskIds: List<*>,
    @JvmField val statusById: Map<*, *>,
    @JvmField val entries: List<*>,
    @JvmField val quantityLogOwners: Map<*, *>,
    @JvmField val quantityAncestorIds: Set<*>,
    @JvmField val knownTaskIds: Set<*>,
    @JvmField val folded: Boolean,
    @JvmField val revision: String,
)

/**
 * What ChangeApplier answers for one change: the change's id, owner, kind, target and goal, the
 * descendant ids it expected, how it ended ([status]) and the effects to run after the commit.
 */
class AppliedChange(
    @JvmField val operationId: String,
    @JvmField val owner: SessionIdentity,
    @JvmField val kind: ActionKind2,
    @JvmField val targetId: UUID,
    @JvmField val goalId: UUID,
    @JvmField val descendantIds: Set<UUID>,
    @JvmField val status: ChangeOutcome,
    @JvmField val effect: TaskActionPostCommitEffects,
)

/** A change that ended with [outcome] before anything was written: no effects to run. */
fun resultOf(change: ChangeRequest, outcome: ChangeOutcome): AppliedChange = AppliedChange(
    change.operationId,
    change.owner,
    change.kind,
    change.targetId,
    change.goalId,
    change.facts.descendantIds,
    outcome,
    TaskActionPostCommitEffects(null, null, null, 7),
)
