package unnamed

/**
 * A request PasswordResetController has handed out and runs in runEffect: SendResetCode or
 * ResetPassword.
 */
interface PasswordResetAction {
    val requestId: Long
}

data class SendResetCode(val phoneNumber: String, override val requestId: Long) : PasswordResetAction

data class ResetPassword(override val requestId: Long, val input: CooldownInput) : PasswordResetAction
