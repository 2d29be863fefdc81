package unnamed

/** Tells a listener that its action was turned down, and with which outcome. */
data class ActionRejection(
    val requestId: String,
    val actionId: String,
    val outcome: ActionOutcome,
    val retryable: Boolean
)
