package unnamed

/**
 * The mapped body of a promotion call that succeeded. A rejection or a failure throws
 * PreconditionException, so the caller only sees a body it can use.
 */
@Suppress("UNCHECKED_CAST")
fun <T> requireBodyOrThrow(response: Any?): T = when (response) {
    is PromotionSuccess -> response.value as T
    is PromotionRejected -> throw PreconditionException(response.message ?: response.rawCode)
    is PromotionFailure -> throw PreconditionException(response.message)
    else -> throw NoWhenBranchMatchedException()
}
