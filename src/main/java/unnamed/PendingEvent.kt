package unnamed

/**
 * A queued batch (PaymentStateMachine's queue, EffectBatchRunner): its sequence id, its items and
 * the index of the next item to hand out.
 */
data class PendingEvent(
    @JvmField val sequence: Long,
    @JvmField val items: List<Any?>,
    @JvmField val index: Int,
)
