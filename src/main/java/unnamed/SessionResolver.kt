/*
 * Dispatches the identity's user id and epoch through the gateway and maps the response: a
 * RequestSuccess value is cast to ApplyOutcome, while failure and pending both give Failed.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionResolver(val gateway: MutationGateway) {

    suspend fun resolveSession(identity: SessionIdentity, dispatchContinuation: DispatchNotificationContinuation): ApplyOutcome {
        val response = gateway.dispatch(
            OwnerEpoch(identity.userId, identity.epoch),
            dispatchContinuation
        )
        return when (response) {
            is RequestSuccess -> response.value as ApplyOutcome
            RequestFailure,
            RequestPending -> ApplyOutcome.Failed
        }
    }
}
