package unnamed

/**
 * What sign-in and sign-up hand back: the server's user code and the session token.
 */
data class AuthSessionData(
    val userId: String,
    val token: String,
)
