package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.FlowCollector

/** TaggedHolder kind 11 (nothing builds it): the source that collects its values into a collector. */
interface SharedSource {
    suspend fun collectInto(collector: FlowCollector<Any?>)
}

/**
 * TaggedHolder.runForSession's test (nothing calls runForSession): whether the block may run for
 * the session. TaggedHolder imports it as WidgetRefresher.
 */
fun interface SessionAdmission {
    fun invoke(identity: SessionIdentity?): Any?
}

/**
 * The timer port's owner in TaggedHolder kinds 15 and else (nothing builds those kinds; TaggedHolder
 * imports it as TimerSnapshot and SessionSyncer): it holds the timer store the port reads and writes.
 */
interface TimerStoreOwner {
    val store: Any?
}

/** TaggedHolder.execute's dispatcher source (imported there as DispatcherHolder). */
interface DispatcherSource {
    val dispatcher: kotlin.coroutines.CoroutineContext
}

/** The work TaggedHolder.execute runs on its dispatcher. */
interface BackgroundTask {
    suspend fun run()
}

/**
 * The block TaggedHolder.execute hands to withContext (imported there as ContextTask): it runs the
 * background task. The continuation and kind are the block's construction arguments.
 */
class BackgroundTaskBlock(
    private val task: BackgroundTask,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        task.run()
    }
}

/**
 * TaggedHolder kind 11's collector (nothing builds that kind): hands each value the shared source
 * collects on to [collector]; [supplier] is the holder's second slot, kept beside it.
 */
class ForwardingCollector(
    private val collector: FlowCollector<Any?>,
    @JvmField val supplier: ValueSupplier,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/**
 * TaggedHolder's provider form (nothing builds it): the clock and the value its two sources give,
 * handed out together. TaggedHolder imports it as PairCallback.
 */
class ClockValuePair(@JvmField val clock: Any?, @JvmField val value: Any?)
