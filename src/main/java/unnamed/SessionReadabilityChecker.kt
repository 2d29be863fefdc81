/*
 * Decides whether a session can be read by running a transaction block through the gateway under
 * the session's user and epoch, then handing any returned reason to the checker. A pending or
 * failed request, a checker rejection, or any exception other than cancellation gives false.
 * Cancellation is rethrown.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.CancellationException

class SessionReadabilityChecker(
    private val gateway: MutationGateway,
    private val sessionLookup: SessionLookupSuspendLambda,
    private val checker: SessionTaskAction,
    private val branchLambda: SuspendBranchLambda,
) {
    suspend fun isSessionReadable(
        session: SessionIdentity,
    ): Boolean =
        try {
            val owner = SessionOwnerEpochSnapshot(session.userId, session.epoch)
            val result = gateway.execute(
                owner,
                TransactionBlock(
                    this,
                    session,
                    null,
                    7,
                ),
            )
            val reason = when (result) {
                is RequestSuccess -> result.value
                RequestPending, RequestFailure -> null
            }
            // The checker runs only when the gateway returned a non-null value.
            reason != null && checker(session, reason)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        }
}
