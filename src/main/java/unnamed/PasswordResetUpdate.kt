package unnamed

/**
 * One step of the password-reset machine (PasswordResetController): the new state, the
 * navigation events to append, and the request to run next.
 */
class PasswordResetUpdate(
    @JvmField val state: PasswordResetState,
    @JvmField val newEvents: List<NavigateToSignIn> = emptyList(),
    @JvmField val action: PasswordResetAction? = null,
)
