package unnamed

/**
 * A sync call that failed; message is the call's safe summary.
 */
class SyncNetworkException(message: String?) : Exception(message)

/**
 * The value of a successful sync call; a failed one throws SyncNetworkException.
 */
fun requireSuccess(result: SyncResult): Any? = when (result) {
    is SyncResult.Success -> result.value
    is SyncResult.Failure -> throw SyncNetworkException(result.summary)
    is SyncResult.BusinessFailure -> throw SyncNetworkException(result.serverMessage)
}
