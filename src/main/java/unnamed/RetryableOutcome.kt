package unnamed

/**
 * Why a remote record was not applied; it is retried later.
 */
enum class OutcomeReason {
    OWNER_MISMATCH,
    MISSING_PARENT,
}

/**
 * A remote record SyncEntityRepository did not apply, with the reason.
 */
data class RetryableOutcome(val reason: OutcomeReason)

/**
 * A remote record SyncEntityRepository applied (or had nothing to do for).
 */
object SuccessOutcome
