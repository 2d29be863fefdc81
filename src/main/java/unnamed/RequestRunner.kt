package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs one request item in a variant (MultiCaseSuspendLambda case 12). The answer is a
 * [RequestOutcome], or COROUTINE_SUSPENDED while the run is still going.
 */
fun interface RequestRunner {
    fun run(item: RequestItem, variant: RequestVariant, continuation: Continuation<Any?>): Any?
}

/** The variant a request item is run in. */
interface RequestVariant

/** How a request run ended: with a value, cancelled, or unavailable. */
sealed interface RequestOutcome

class RequestSucceeded(@JvmField val value: Any?) : RequestOutcome

class RequestCancelled private constructor() : RequestOutcome {
    companion object {
        @JvmField val INSTANCE = RequestCancelled()
    }
}

class RequestUnavailable private constructor() : RequestOutcome {
    companion object {
        @JvmField val INSTANCE = RequestUnavailable()
    }
}
