/*
 * Reconciles a stored session with the owner's current timer. A missing session yields
 * `SessionMissing`, a lookup failure passes its result through, and no running timer removes the
 * session. A timer on the same task completes as unchanged. Otherwise the task is synced. If the
 * sync returns `NOT_FOUND`, the session is removed and a timer is attached to a successful result
 * that lacks one.
 */
package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

internal suspend fun timerSyncCoroutine(
    scope: EventScope,
    syncer: SessionSyncer,
    logLevel: Int,
    identity: SessionIdentity,
    uuid: UUID
): Any? {
    val session = syncer.fetchSession(logLevel, identity, uuid) ?: return SessionMissing
    val ownerId = session.userId

    val currentTimer = syncer.loadCurrent(scope, ownerId)
    if (currentTimer is TimerLookupFailure) return currentTimer.result
    val task = (currentTimer as? TimerLookupFound)?.timerState

    if (task == null) {
        return syncer.removeSession(scope, session)
    }

    if (task.taskId == session.taskId) {
        return syncer.complete(TaskUnchanged)
    }

    val taskId = task.taskId
    val result = syncer.syncTask(scope, identity, taskId)

    if (result != ResultUnwrapper.NOT_FOUND) return result

    // Falls back to the running timer switched to idle when nothing is stored for the owner.
    val resultTimer = (syncer.repository as StoredTimerRepository).load(session.userId)
        ?: TimerState.withStatus(task, NotStartedStatus.INSTANCE)

    val outcome = syncer.removeSession(scope, session)
    // Only a success without its own timer gets `resultTimer`. Any other outcome is returned as it
    // is.
    if (outcome is SyncSuccess && outcome.timerState == null) {
        return SyncSuccess(outcome.payload, resultTimer)
    }
    return outcome
}
