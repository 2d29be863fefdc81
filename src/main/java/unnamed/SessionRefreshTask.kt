/*
 * Checks that the request's identity still owns the session. Kind 0 asks the remote api to confirm
 * ownership for the userId and epoch, with a SessionVerifyStep of kind 1 as the second argument.
 * Any other result than OwnershipConfirmed dispatches OwnerRejected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class SessionRefreshTask(
    private val owner: PaymentSessionManager,
    private val request: VerifyEffect,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val identity = request.identity
                val result = owner.remoteApi.confirmOwned(
                    OwnerEpoch(identity.userId, identity.epoch),
                    SessionVerifyStep(owner, request, null, 1),
                )
                if (result !is OwnershipConfirmed) {
                    owner.dispatch(OwnerRejected(request.epoch, identity))
                }
                Unit
            }
            else -> {
                // The check gets at most 2000 ms. onHeartbeat then runs whether or not it finished
                // in time.
                withTimeoutOrNull(2000L, SessionRefreshTask(owner, request, 0))
                PaymentSessionManager.onHeartbeat(owner, request)
            }
        }
    }
}
