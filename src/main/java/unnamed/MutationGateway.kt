package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs work for a session owner (userId, epoch) only while that owner is still the current
 * session. RequestPending: the owner is no longer (or not yet) current, so the work did not run.
 * RequestFailure: the work threw. Callers pass the work as a suspend lambda, or as a coroutine
 * object that takes its continuation through invoke (the decompiled lambdas).
 */
class MutationGateway(val sessions: SessionIdentityProvider) {

    suspend fun execute(owner: SessionOwnerEpochSnapshot, block: Function1<*, *>): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, asSuspend(block))

    suspend fun execute(owner: OwnerEpoch, block: suspend () -> Any?): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, block)

    @JvmName("executeSuspending")
    suspend fun execute(owner: SessionOwnerEpochSnapshot, block: suspend () -> Any?): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, block)

    suspend fun dispatch(owner: OwnerEpoch, block: Function1<*, *>): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, asSuspend(block))

    suspend fun admit(owner: OwnerEpoch, block: Function1<*, *>): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, asSuspend(block))

    suspend fun submit(owner: SessionOwnerEpochSnapshot, operation: suspend () -> Any?): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, operation)

    suspend fun submit(owner: OwnerEpoch, operation: suspend () -> Any?): RequestResult =
        runFor(owner.ownerUserId, owner.epoch, operation)

    private suspend fun runFor(userId: String?, epoch: Long, block: suspend () -> Any?): RequestResult {
        if (!isCurrent(sessions.currentIdentity(), userId, epoch)) return RequestPending
        return try {
            RequestSuccess(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RequestFailure
        }
    }

    private fun isCurrent(identity: SessionIdentity?, userId: String?, epoch: Long): Boolean =
        identity != null && identity.userId == userId && identity.epoch == epoch

    @Suppress("UNCHECKED_CAST")
    private fun asSuspend(block: Function1<*, *>): suspend () -> Any? = block as suspend () -> Any?
}
