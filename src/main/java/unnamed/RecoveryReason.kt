package unnamed

/**
 * The step of a session owner transition that failed and left the session unavailable.
 */
enum class RecoveryReason {
    Recovery,
    Prepare,
    Credential,
    Metadata,
    CanonicalCommit,
    Read,
    OwnedStateCleanup,
}
