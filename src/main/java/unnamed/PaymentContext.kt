package unnamed

/**
 * Why a checkout ended (FailedResult3.reason, LookupRequest.failure). SuccessReason and
 * FailureReason carry nothing; TaskDecoderBase.createRuleScheduler turns a step's failure into a
 * CountedScheduler (its cause) or an UntilScheduler (its error and the step). The checkout host's
 * toast (DispatchLambda kind 10) tells them apart.
 */
interface PaymentContext

object SuccessReason : PaymentContext

object FailureReason : PaymentContext

data class CountedScheduler(@JvmField val cause: String?) : PaymentContext

data class UntilScheduler(@JvmField val error: String?, @JvmField val reason: PaymentMethod) : PaymentContext

/**
 * The checkout step that failed, in the order the checkout host's toast reads it: 0 the promotion,
 * 1 the payment request, 2 the payment itself.
 */
enum class PaymentMethod {
    Promotion,
    PaymentRequest,
    Payment,
}
