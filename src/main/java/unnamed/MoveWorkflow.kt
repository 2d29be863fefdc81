package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Commits a timer move once its claim is confirmed; the block persists it for the session. */
interface TimerMoveCommitter {
  suspend fun commitTimerMove(request: MoveRequest, block: SuspendCall): Any?
}

/** A suspending step that takes one argument. */
fun interface SuspendCall {
  suspend fun invoke(argument: Any?): Any?
}

/** A move of an item (source) to a target at a position. */
data class MoveRequest(val key: String, val source: Any?, val target: Any?, val position: Int, val extra: Any?)

/** The session and process that own the moves, and the snapshot they were read from. */
data class SessionSnapshot(val session: SessionIdentity, val process: Any?)
class ActiveOwner(@JvmField val session: SessionIdentity, @JvmField val process: Any?, @JvmField val snapshot: SessionSnapshot)

enum class MoveFailure { StaleOwner, StaleProcess, StaleConfirmation, Conflict, Cancelled }

/** A move claimed by one session and process. */
data class MoveClaim(val session: SessionIdentity, val process: Any?, val key: String, val source: Any?, val target: Any?, val position: Int, val extra: Any?)

/** The claim and token that a confirmation answers. */
data class MoveConfirmation(val claim: MoveClaim, val token: String?)

/** A claimed move waiting for its confirmation; [result] completes with it. */
class PendingMove(@JvmField val claim: MoveClaim) {
  @JvmField var token: String? = null
  @JvmField var state: Any? = AwaitingMoveConfirmation
  @JvmField val result = CompletableDeferred<ConfirmationResult>()
}

object AwaitingMoveConfirmation
object CancelRequested
object MoveCancelled
data class AwaitingPersistence(val confirmation: MoveConfirmation)
data class Persisting(val confirmation: MoveConfirmation)
data class FailedMove(val reason: MoveFailure)

sealed interface ConfirmationResult
data class ConfirmationAccepted(val confirmation: MoveConfirmation) : ConfirmationResult
data class ConfirmationDeclined(val reason: MoveFailure) : ConfirmationResult

/** A confirmation arrived for a move in a state that cannot take it. */
class IllegalTransitionException(@JvmField val fromConfirmation: Boolean) : IllegalStateException("Illegal move state transition")

/** What committing a move answered. */
data class MoveCommitRejected(val failure: MoveFailure)
data class MoveCommitSucceeded(val value: Any?)
data class MoveCommitFailed(val exception: Exception)

/** The move entries of the workflow, under [lock], and the actions it already handled. */
class MoveWorkflow(@JvmField val lock: Any, @JvmField val events: SharedSlots) {
  @JvmField val entries = LinkedHashMap<Any?, Any?>()
  @JvmField val handled = LinkedHashSet<HandledAction>()
}

data class HandledAction(val kind: ActionKind, val userId: String, val epoch: Long, val process: Any?, val key: String)

data class MoveKey(val claim: MoveClaim) {
  val key: String get() = claim.key
  val entryKey: String get() = "move:" + claim.key

  fun id(): String = claim.key
}

class MoveEntry(@JvmField val moveKey: MoveKey, @JvmField val token: String) {
  @JvmField var confirmation: MoveConfirmation? = null
  @JvmField var state: ClaimState = ClaimState.Pending

  fun claim(): MoveClaim? = moveKey.claim
}

/** The entry that keeps another from going ahead. */
data class MoveBlocker(val entry: MoveEntry)

/** The events one decision of the workflow publishes, and the failure it ended with. */
data class MoveOutcome(val events: List<Any?> = emptyList(), val failure: MoveFailure? = null)

data class MoveConflict(val key: String, val conflictingKey: String)
data class MoveBlocked(val key: String, val blockerId: String)
data class MoveStarted(val key: String, val token: String)
data class MoveRejected(val key: String, val reason: MoveFailure)
data class MoveSessionSeen(val snapshot: SessionSnapshot)

object MoveRules {
  @JvmStatic
  fun singleEvent(event: Any?): List<Any?> = listOf(event)

  /** The given events come before the outcome's own. */
  @JvmStatic
  fun withEvents(outcome: MoveOutcome, events: List<Any?>): MoveOutcome = outcome.copy(events = events + outcome.events)

  /** Another entry moving to the same target. */
  @JvmStatic
  fun findBlocker(entries: Collection<Any?>, entry: MoveEntry): MoveBlocker? {
    val target = entry.claim()?.target
    val other = entries.firstOrNull { it is MoveEntry && it !== entry && it.claim()?.target == target } as MoveEntry?
    return other?.let { MoveBlocker(it) }
  }
}

/**
 * Three shared slots. As the move registry: [first] is the lock and [third] the pending moves by
 * key. As the workflow's events: the events each decision publishes.
 */
class SharedSlots(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {
  /** Removes the pending move of the claim, when its token matches or none is given. */
  fun release(claim: MoveClaim, token: String?) {
    synchronized(first!!) {
      val moves = third as LinkedHashMap<Any?, Any?>
      val pending = moves[claim.key] as PendingMove?
      if (pending != null && pending.claim == claim && (token == null || pending.token == token)) moves.remove(claim.key)
    }
  }

  fun eventsFor(snapshot: SessionSnapshot): List<Any?> = listOf(MoveSessionSeen(snapshot))

  /** The entry is ready to be confirmed and persisted. */
  fun startEvents(entry: MoveEntry): MoveOutcome {
    entry.state = ClaimState.ReadyForPersistence
    return MoveOutcome(listOf(MoveStarted(entry.moveKey.key, entry.token)))
  }

  fun rejectEvents(entry: MoveEntry, reason: MoveFailure, snapshot: SessionSnapshot): List<Any?> =
    listOf(MoveSessionSeen(snapshot), MoveRejected(entry.moveKey.key, reason))

  fun cancelEvents(snapshot: SessionSnapshot): List<Any?> = listOf(MoveSessionSeen(snapshot))
}

/**
 * Cleanup after a move: kind 29 releases a claim whose wait was cancelled, kind 28 releases the
 * claim of a committed move and drops its workflow entry.
 */
class CleanupBlock(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (kind == 29) {
      val helper = first as ComponentContainerHelper
      val pending = second as PendingMove
      (helper.secondaryField as SharedSlots).release(pending.claim, null)
    } else {
      val confirmation = first as MoveConfirmation
      val helper = second as ComponentContainerHelper
      val workflow = helper.primaryField as MoveWorkflow
      synchronized(workflow.lock) { workflow.entries.remove("move:" + confirmation.claim.key) }
      (helper.secondaryField as SharedSlots).release(confirmation.claim, confirmation.token)
    }
  }
}
