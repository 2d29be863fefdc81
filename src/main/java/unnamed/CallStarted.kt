package unnamed

/**
 * A call outcome that hands its [payload] to [CallOutcomeHandler.onStarted] (WidgetActionSuspendLambda 16).
 */
class CallStarted(@JvmField val payload: Any?) : CallOutcome
