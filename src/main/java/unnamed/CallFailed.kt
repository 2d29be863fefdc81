package unnamed

/**
 * A failed call outcome; WidgetActionSuspendLambda 16 hands the event itself to
 * [CallOutcomeHandler.onFailed].
 */
class CallFailed : CallOutcome
