package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/*
 * ResumableTask's kind 10 (a LiveData's values as a flow; nothing builds kind 10): the callback
 * (ForwardingCallback 20) is registered on the main dispatcher and removed when the producer closes.
 */

/** Kind 10's registration (its kind is 10): observes the source forever with the callback. */
class StateLambda(
    @JvmField val source: androidx.lifecycle.LiveData<Any?>,
    @JvmField val callback: androidx.lifecycle.Observer<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        source.observeForever(callback)
        return Unit
    }
}

/** Kind 10's cleanup (its kind is 1): removes the callback on the main dispatcher. */
class IndexedCleanup(
    @JvmField val source: androidx.lifecycle.LiveData<Any?>,
    @JvmField val kind: Int,
    @JvmField val callback: androidx.lifecycle.Observer<Any?>
) : () -> Unit {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke() {
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            source.removeObserver(callback)
        }
    }
}

/** ForwardingCallback kind 20's onChanged: the value goes into the producer without waiting. */
fun offerToProducer(producer: kotlinx.coroutines.channels.ProducerScope<Any?>, value: Any?) {
    producer.trySend(value)
}
