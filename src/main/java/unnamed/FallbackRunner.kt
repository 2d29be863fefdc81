package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a block and, when it fails, its fallback instead (MultiCaseSuspendLambda 4's boot-time timer
 * restore). The block's value is the result; after a failure the result is null. Cancellation is
 * passed on. Takes the caller's continuation, as the decompiled caller passes it.
 */
object FallbackRunner {
    @JvmStatic
    fun runWithFallback(block: suspend () -> Any?, fallback: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logErrorWithThrowable("FallbackRunner - block failed, running its fallback", e)
                fallback()
                null
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
