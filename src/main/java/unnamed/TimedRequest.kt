/*
 * Runs the block through the shared TimedCalls executor, with a ContextTimer built from the
 * context and timeoutMs. A RequestSuccess is unwrapped as a FlushResult, and RequestFailure
 * becomes FlushResult.Failed.
 */
package unnamed

import android.content.Context

class TimedRequest(
    private val context: Context,
    private val timeoutMs: Long,
    private val block: suspend () -> Any?,
) : suspend () -> FlushResult {
    override suspend fun invoke(): FlushResult {
        val raw = TimedCalls.executor.execute(ContextTimer(context, timeoutMs, 0), block)
        return when (raw) {
            is RequestSuccess<*> -> raw.value as FlushResult
            RequestFailure -> FlushResult.Failed
        }
    }
}
