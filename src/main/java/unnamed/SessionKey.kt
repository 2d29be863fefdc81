package unnamed

/**
 * Names one signed-in session: the user and the session's epoch. The same user under a new epoch
 * is another key.
 */
data class SessionKey(val userId: String, val epoch: Long)
