package unnamed

/**
 * The sign-up machine's state. loginState and transferState are IdleRequest, NoRequest,
 * LoadingState5 or Failed.
 */
data class AuthSessionState(
    val loginState: Any,
    val transferState: Any,
    val cooldown: VerificationCodeCooldown?,
    val phase: SessionPhase,
    val awaitingTransferId: Long?,
)
