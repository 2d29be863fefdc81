package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The checkout commands PaymentStateMachine.reduce takes (OwnerRejected is the Java one), and the
 * payloads they carry.
 */
data class StartCheckoutCommand(val identity: SessionIdentity, val request: PaymentDetails) : PaymentCommand

data class SubmitCommand(val identity: SessionIdentity, val correlationId: Long, val payload: PaymentState) : PaymentCommand

data class CancelCheckoutCommand(val identity: SessionIdentity, val correlationId: Long, val payload: WorkOutcome) : PaymentCommand

data class VerifyCommand(val identity: SessionIdentity, val correlationId: Long, val payload: VerificationOutcome) : PaymentCommand

data class RetryCheckoutCommand(val identity: SessionIdentity, val correlationId: Long, val shouldRetry: Boolean) : PaymentCommand

object NoopCommand : PaymentCommand

/** The payment request's answer: ReadyState (order body and trade number) or PaymentFailedState. */
interface PaymentState

/** The promotion step's answer (WorkOutcome): no promotion to apply, or its failure. */
object NoPromotion : WorkOutcome

data class PromotionFailed(val failure: RecurrenceRule) : WorkOutcome

/** The payment's answer: confirmed, failed, or the payment result status to check. */
interface VerificationOutcome

object VerificationSuccess : VerificationOutcome

data class PaymentFailure(val reason: RecurrenceRule) : VerificationOutcome

data class VerificationResponse(val resultStatus: String?) : VerificationOutcome

/** A checkout started without a promotion key. */
object ReceiptLabelAbsent : ReceiptLabel

/** Why a command left the checkout state as it was. */
enum class CheckoutRejection {
    AlreadyInProgress,
    StaleCompletion,
}
