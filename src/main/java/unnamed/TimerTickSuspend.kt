/*
 * Adapts delayCoroutine into a suspend (Long) -> Unit value, passing timeMillis through unchanged.
 */
package unnamed

internal class TimerTickSuspend : suspend (Long) -> Unit {
    override suspend fun invoke(timeMillis: Long) {
        delayCoroutine(timeMillis)
    }
}
