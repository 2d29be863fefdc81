package unnamed

/**
 * What one confirmation decided under the claim ledger's lock: the events to handle after the
 * lock is released, or the status it was rejected with.
 */
data class ConfirmationOutcome(val events: List<Any?> = emptyList(), val rejection: ActionOutcome? = null)
