package unnamed

/**
 * The sign-up effect shown once the account is ready (transfer done or not needed).
 */
object TransferCompleted : PromptMarker
