package unnamed

/**
 * An event handed to AuthSession.handleEvent: CooldownTick2, ResolveTransfer, StartRequest or
 * SubmitEvent.
 */
interface AuthEvent

/**
 * Asks for a sign-up verification code for the phone number.
 */
data class StartRequest(val phone: String, val nowMillis: Long) : AuthEvent
