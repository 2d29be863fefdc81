package unnamed

/**
 * The result of work run for a session owner: the work's value, or none because the owner's turn
 * is still pending or the run failed.
 */
sealed interface RequestResult

data class RequestSuccess(val value: Any?) : RequestResult

object RequestPending : RequestResult

object RequestFailure : RequestResult
