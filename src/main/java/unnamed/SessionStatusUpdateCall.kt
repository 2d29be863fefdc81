/*
 * Loads the task for a UUID, rejects with OwnerMismatch when its owner differs from the active
 * session's user, derives the task's current check-in mode, and calls updateStatus with a bypass
 * flag set only when forced and the requested mode equals that mode.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

class SessionStatusUpdateCall(
    private val `$this$invokeSuspend`: TaskLookup,
    private val `$userId`: UUID,
    private val `$activeSession`: SessionIdentity,
    private val `$this_with`: RepositoryHolder,
    private val `$newStatus`: CheckInMode,
    private val `$force`: Boolean,
) {
    suspend operator fun invoke(): Any? {
        // A null holder skips the owner check and leaves current null, so the bypass flag ends
        // false.
        val holder = (`$this$invokeSuspend`.loadTask as suspend (UUID) -> DetailTaskTree2?).invoke(`$userId`)
        if (holder != null) {
            if (holder.task.ownerId() != `$activeSession`.getUserId()) {
                return RejectedState(Kind.OwnerMismatch, null)
            }
        }
        val id = `$userId`.toString()
        val result = holder?.let { CloudUpdateResult(it.completion != null, it.isLoop(), it.hasCustomFrequency()) }
        val uuid = id.takeIf { !it.isBlank() }?.let { safe ->
            try { UUID.fromString(safe) } catch (e: Throwable) { null }
        }
        val current = if (uuid != null && result != null) {
            if (result.isCompleted) null else {
                val closed = result.isLoop && result.hasCustomFrequency
                val ownership = result.isLoop
                // A completed task gives null; otherwise a loop with custom frequency gives
                // CHECK_IN_CUSTOM_FREQUENCY, another loop DONE_LOOP_AT_DATE, and a non-loop
                // DONE_TASK.
                when {
                    closed -> CheckInMode.CHECK_IN_CUSTOM_FREQUENCY
                    ownership -> CheckInMode.DONE_LOOP_AT_DATE
                    else -> CheckInMode.DONE_TASK
                 }
            }
        } else null
        val ownerShipByPass = `$force` && `$newStatus` == current
        return `$this_with`.updateStatus(`$newStatus`, ownerShipByPass)
    }
}
