package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Checkout states PaymentStateMachine enters besides the Java ones (RequestingPayload,
 * VerificationState, SucceededEvent, SubmittedEvent, FailedResult3): after a start the promotion
 * step runs, and while the payment app runs the order the trade number is kept.
 */
class StartedState(
    @JvmField val correlationId: Long,
    @JvmField val identity: SessionIdentity,
    @JvmField val request: PaymentDetails,
) : OwnerRecord {
    override fun getCorrelationId(): Long? = correlationId

    override fun getIdentity(): SessionIdentity = identity

    override fun getRequest(): PaymentDetails = request
}

class PaymentPendingState(
    @JvmField val identity: SessionIdentity,
    @JvmField val correlationId: Long,
    @JvmField val request: PaymentDetails,
    @JvmField val tradeNumber: String,
) : OwnerRecord {
    override fun getCorrelationId(): Long? = correlationId

    override fun getIdentity(): SessionIdentity = identity

    override fun getRequest(): PaymentDetails = request
}
