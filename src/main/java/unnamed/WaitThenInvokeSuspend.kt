package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs the coordinator's startup work on its scope: kind 1 when the application starts, kind 0
 * when StartupActivity's retry is pressed. The outcome reaches the startup state flow.
 */
class WaitThenInvokeSuspend<R>(
    private val source: CacheSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> R {
    /** Java sites use the raw type, so launch (a block returning Unit) takes it. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): R = (source.initWork as suspend () -> Any?).invoke() as R
}
