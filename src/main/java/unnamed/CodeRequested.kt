package unnamed

/** The reset-password screen's "get verification code": the phone and the time it was asked. */
data class CodeRequested(val phoneNumber: String, val nowMillis: Long) : CooldownEvent
