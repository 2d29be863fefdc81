package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The two subscription API calls that SubscriptionRepository runs through its own references:
 * fetching the current plan and cancelling the subscription of an identity.
 */
class SubscriptionApiCalls(
    val fetchPlan: suspend () -> ApiResult<*>,
    val cancelPlan: suspend (SessionIdentity) -> ApiResult<*>,
)
