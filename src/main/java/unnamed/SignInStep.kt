package unnamed

/**
 * One step of the sign-in machine (SessionAuthMachine): the new state, the command to run next,
 * the effects to show and the reason a step was refused.
 */
data class SignInStep(
    val state: SignInState,
    val command: PendingCommand? = null,
    val effects: List<Any> = emptyList(),
    val error: ErrorReason? = null,
)

/** What the sign-in screen hands to SessionAuthMachine.handleEvent. */
sealed interface SignInEvent

/** Asks whether a stored session should be reported. */
object ReadSessionEvent : SignInEvent

/** Starts a new visitor entry attempt. */
object RetryEvent : SignInEvent

/** Sign in with the entered account. */
data class SignInRequest(val input: SignInInput) : SignInEvent

/** The answer to the transfer prompt of the sign-in with this id. */
data class TransferDecision(val correlationId: Long, val shouldTransfer: Boolean) : SignInEvent

/** The sign-in form: account (the phone number), password and whether the terms were accepted. */
data class SignInInput(val email: String, val password: String, val laws: Boolean)

/** The session changed; the screen reads it again. */
object SessionChangedEffect

/** What entering as a visitor answered. */
enum class EnterAsVisitorResult { Success, Failure }

/** What moving the visitor's data answered. */
enum class TransferResult { Success, Failure }
