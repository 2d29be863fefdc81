package unnamed

/** The reset-password form's values (SubmitEvent2). */
data class CooldownInput(
    val phoneNumber: String,
    val verificationCode: String,
    val password: String,
    val passwordConfirmation: String,
)
