package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The types that ResumableTask's kind 22 (launchAndAwait) names. Nothing builds kind 22; each type
 * holds only what it reads, and the launched child runs the job's child work on the argument.
 */

/** Kind 22: a refresh whose action is awaited while its child work runs beside it. */
interface RefreshJob {
    /** The refresh action in its continuation form. */
    val refreshAction: (Continuation<*>) -> Any?

    /** The child work launched before the action runs. */
    suspend fun runChild(argument: Any?)
}

/** Kind 22's launched child (its kind is 29): the job's child work on the argument. */
class IndexedLaunchBlock(
    @JvmField val job: RefreshJob,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { job.runChild(argument) }.startCoroutineUninterceptedOrReturn(completion)
}
