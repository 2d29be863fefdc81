package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * What a checkout transition hands on. Work (SessionInfo2, like LaunchPaymentRequest): apply the
 * promotion, request the payment order for the plan, verify the order. Effects (SessionInfo, like
 * TrackSubscribeAnalytics) for the checkout host: the checkout succeeded, or it ended with a
 * failure whose toast the host picks.
 */
class StartEffect(
    @JvmField val correlationId: Long,
    @JvmField val identity: SessionIdentity,
    @JvmField val source: ReceiptLabel,
) : SessionInfo2 {
    override fun getIdentity(): SessionIdentity = identity

    override fun getCreatedAt(): Long = correlationId
}

class CompleteEffect(
    @JvmField val identity: SessionIdentity,
    @JvmField val correlationId: Long,
    @JvmField val appProductId: Int,
) : SessionInfo2 {
    override fun getIdentity(): SessionIdentity = identity

    override fun getCreatedAt(): Long = correlationId
}

class VerifyEffect(
    @JvmField val correlationId: Long,
    @JvmField val identity: SessionIdentity,
    @JvmField val tradeNumber: String,
) : SessionInfo2 {
    override fun getIdentity(): SessionIdentity = identity

    override fun getCreatedAt(): Long = correlationId
}

class CheckoutSucceeded(
    @JvmField val correlationId: Long,
    @JvmField val identity: SessionIdentity,
    @JvmField val tradeNumber: String,
) : SessionInfo {
    override fun getIdentity(): SessionIdentity = identity

    override fun getSessionId(): Long = correlationId
}

class LookupRequest(
    @JvmField val identity: SessionIdentity,
    @JvmField val correlationId: Long,
    @JvmField val failure: PaymentContext,
) : SessionInfo {
    override fun getIdentity(): SessionIdentity = identity

    override fun getSessionId(): Long = correlationId
}
