package unnamed

import com.fenlania.relax.domain.model.ProSubscription
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * SubscriptionRepository's published plan state: [first] holds the whole publication (owner, plan
 * and Pro access decision), [second] reads the plan from it and [third] the access decision.
 */
class SubscriptionPlanState(
    val scope: CoroutineScope,
    identity: SessionIdentity?,
    plan: ProSubscription?,
    decision: AccessDecision,
) {
    val first = MutableStateFlow(SubscriptionPublication(identity, plan, decision))

    val second = FlowBackedValue(
        { first.value.plan },
        first.map { it.plan }.distinctUntilChanged(),
        "The subscription plan flow never completes",
    )

    val third = FlowBackedValue(
        { first.value.proAccessSnapshot },
        first.map { it.proAccessSnapshot }.distinctUntilChanged(),
        "The Pro access flow never completes",
    )
}
