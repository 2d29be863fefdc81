package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs one request item in a variant (MultiCaseSuspendLambda case 12). The answer is a
 * [RequestSucceeded], [RequestCancelled] or [RequestUnavailable], or COROUTINE_SUSPENDED while the run
 * is still going.
 */
fun interface RequestRunner {
    fun run(item: RequestItem, variant: RequestVariant, continuation: Continuation<Any?>): Any?
}

/** The variant a request item is run in. */
interface RequestVariant

/** A request run that ended with a value. */
class RequestSucceeded(@JvmField val value: Any?)

/** A request run that was cancelled. */
class RequestCancelled private constructor() {
    companion object {
        @JvmField val INSTANCE = RequestCancelled()
    }
}

/** A request that could not be run. */
class RequestUnavailable private constructor() {
    companion object {
        @JvmField val INSTANCE = RequestUnavailable()
    }
}
