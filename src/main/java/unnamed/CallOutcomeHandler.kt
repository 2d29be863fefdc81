package unnamed

/**
 * Receives the outcomes of a call (WidgetUpdateCoroutine2 11 runs [handler] with
 * WidgetActionSuspendLambda 16, which routes each outcome to its member). Nothing in the tree
 * implements it yet.
 */
interface CallOutcomeHandler {
    val handler: Any?

    suspend fun onStarted(payload: Any?): Any?

    suspend fun onEnded(payload: Any?): Any?

    suspend fun onFailed(event: CallFailed): Any?
}
