package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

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

/**
 * Kind 10's registration (its kind is 10): observes the source forever with the callback. Kind 6's
 * skip test (its kind is 8): a state is skipped while it is data no newer than the first state read.
 */
class StateLambda private constructor(
    @JvmField val kind: Int,
    private val source: androidx.lifecycle.LiveData<Any?>?,
    private val callback: androidx.lifecycle.Observer<Any?>?,
    private val startState: Any?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(
        source: androidx.lifecycle.LiveData<Any?>,
        callback: androidx.lifecycle.Observer<Any?>,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, source, callback, null)

    constructor(startState: Any?, completion: Continuation<*>?, kind: Int) : this(kind, null, null, startState)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        source!!.observeForever(callback!!)
        return Unit
    }

    /** Kind 8: true while the state is data whose version is not past the first state's. */
    fun skips(state: Any?): Boolean =
        state is DataPayload && state.index <= (startState as IndexedBase).index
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

/*
 * ResumableTask's kind 6 (ConfigUpdater.dataFlow, the store's data): the first state is read in
 * the store's context; the later ones come from the state cache while this collector is counted
 * in, up to the final state, past the states no newer than the first, each as its data.
 */

/** Kind 6's store steps: 2 reads the state without the write lock, 0 counts a collector in. */
class StoreBlock(
    @JvmField val store: ConfigUpdater,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {
    suspend fun run(): Any? = when (kind) {
        2 -> store.readState(false)
        else -> store.acquireJob()
    }

    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

/** Kind 6's take test (its kind is 0): the states before the final one pass. */
class StoreCondition(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is CancellationMarker
}

/**
 * Kind 6's flow steps: 21 runs the store step (first) as the flow (second) starts; 22 drops the
 * states of the flow (first) while the skip test (second) holds.
 */
class IndexedFlowOp(
    private val first: Any?,
    @JvmField val kind: Int,
    private val second: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            21 -> (second as Flow<Any?>).onStart { (first as StoreBlock).run() }.collect(collector)
            else -> (first as Flow<Any?>).dropWhile { (second as StateLambda).skips(it) }.collect(collector)
        }
    }
}

/** Kind 6's mapping (its kind is 16): each state as MappingCollector 1 maps it (a read failure is thrown, data gives its value). */
class IndexedWrapper(@JvmField val kind: Int, @JvmField val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (value as Flow<Any?>).collect(MappingCollector(collector, 1))
    }
}

/** Kind 6's completion step: the collector is counted out of the store. */
class StoreErrorHandler(@JvmField val store: ConfigUpdater, completion: Continuation<*>?) {
    suspend fun run() {
        store.releaseJob()
    }
}

/** Kind 6's data flow: runs the completion step however the collection ends. */
class CatchingFlow(private val upstream: Flow<Any?>, private val onDone: StoreErrorHandler) {
    /** Collects into the sink in the continuation form. */
    fun collect(sink: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        suspend { upstream.onCompletion { onDone.run() }.collect(sink) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A collector that only throws its cause (kind 6 rethrows the cause before collecting into it). */
class AbortedCollector(@JvmField val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw cause
    }
}
