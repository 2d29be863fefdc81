package unnamed

/**
 * The result of a subscription call: the mapped value, the server's business code and message, or a failure with
 * only its safe summary.
 */
sealed interface ApiResult<out T>

data class SuccessResult3<out T>(val value: T) : ApiResult<T>

data class BusinessErrorResult(val rawCode: String, val message: String?) : ApiResult<Nothing>

data class NetworkErrorResult(val message: String) : ApiResult<Nothing>
