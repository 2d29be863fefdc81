package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the payment session manager's streams to the checkout coordinator and the checkout host
 * it selected (ConnectionLifecycleContinuation starts one per stream). Kind 0 takes the checkout
 * effects: the app-wide ones (the subscribe analytics) go to the coordinator's handler (DispatchLambda 9),
 * and the selected host shows its message for each (DispatchLambda 10). Kind 1 takes each checkout
 * state and tells the selected host whether a checkout is in progress, as a new selection does. Kind 2
 * takes the payment launch request.
 *
 * Stand-in for the payment app: this build holds no payment app to launch the order with, so a
 * launch request is answered as a failed payment. No payment is made, the checkout ends failed
 * and nothing is granted.
 */
class CheckoutStateCollector(
    private val coordinator: SubscriptionCheckoutCoordinator,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val host = coordinator.selected.value as com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController?
        when (kind) {
            0 -> {
                if (value is TrackSubscribeAnalytics) {
                    DispatchLambda(coordinator, 9, value).invoke()
                }
                if (host != null) {
                    DispatchLambda(host, 10, value).invoke()
                }
            }
            1 -> host?.callback?.invoke(coordinator.owner.isIdle)
            else -> {
                val request = value as LaunchPaymentRequest? ?: return
                coordinator.owner.dispatch(
                    VerifyCommand(request.identity, request.correlationId, PaymentFailure(UntilRule("No payment app in this build"))),
                )
            }
        }
    }
}
