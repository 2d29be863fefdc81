package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs the coordinator's startup work on its scope: kind 1 when the application starts, kind 0
 * when StartupActivity's retry is pressed. The outcome reaches the startup state flow.
 */
class WaitThenInvokeSuspend(
    private val source: CacheSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = (source.initWork as suspend () -> Any?).invoke()
}
