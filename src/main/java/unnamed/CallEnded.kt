package unnamed

/**
 * A call outcome that hands its [payload] to [CallOutcomeHandler.onEnded] (WidgetActionSuspendLambda 16).
 */
class CallEnded(@JvmField val payload: Any?) : CallOutcome
