package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * One update that ConfigUpdater.runUpdate applies: the transform of the stored data, the handle
 * that receives the new data (or the failure), the state the update was made against and the
 * caller's context the transform runs in.
 */
class ConfigRequest(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val completion: CompletableDeferred<Any?>,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext
)
