package unnamed

/**
 * Runs work only inside the session that [SessionKey] names. ScopedStore is the program's gate
 * (NotificationDispatcher gets it from the notification receiver's task).
 */
interface SessionRunner {
    suspend fun <T> runInSession(key: SessionKey, block: suspend () -> T): SessionCallResult<T>
}

/** What [SessionRunner.runInSession] reports. */
sealed interface SessionCallResult<out T>

/** The block ran inside the session and returned [value]. */
data class SessionCallCompleted<out T>(val value: T) : SessionCallResult<T>

/** No session was active, so the block did not run. */
data object SessionCallSkipped : SessionCallResult<Nothing>

/** Another session is active, so the block did not run. */
data object SessionCallRejected : SessionCallResult<Nothing>
