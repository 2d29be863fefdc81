package unnamed

/** A session coordinator's state: recovering, running a session, or idle. */
sealed interface CoordinatorState

object CoordinatorRecovering : CoordinatorState

data class CoordinatorActive(val session: Any?) : CoordinatorState

object CoordinatorIdle : CoordinatorState
