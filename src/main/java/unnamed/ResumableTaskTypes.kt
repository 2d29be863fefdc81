package unnamed

import android.content.Intent
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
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

/*
 * ResumableTask's kind 27 (an older notification-access host's step; nothing builds kind 27, and
 * NotificationAccessHostActivity now does it with its own members). ResumableTask imports
 * NotificationAccessHost as NotificationAccessHostActivity.
 */

/** The host screen of a notification-access request, as kind 27 reads it. */
interface NotificationAccessHost {
    val pendingRequest: AccessRequest?

    val nativeRequestSent: Boolean

    fun finish()

    fun requestRuntimePermission()

    fun permissionDeps(): AccessDependencies

    fun startIntent(intent: Intent)

    fun completeFlow(hostFinished: Boolean, launchedSettings: Boolean)

    /** True when this host claimed the request's dispatch. */
    suspend fun waitAndClaimDispatch(request: AccessRequest, options: AccessOptions): Boolean

    companion object {
        /** The claim in its continuation form. */
        @JvmStatic
        fun waitAndClaimDispatch(host: NotificationAccessHost, request: AccessRequest, options: AccessOptions, continuation: Continuation<*>): Any? =
            suspend { host.waitAndClaimDispatch(request, options) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }
}

/** A pending request: the settings target (its ordinal picks the screen) and the channel it names. */
interface AccessRequest {
    val target: Enum<*>

    val channelSpec: Any?
}

interface AccessOptions

interface AccessDependencies {
    val permissionMonitor: AccessStateSource

    val intents: AccessIntents
}

interface AccessStateSource {
    val stateFlow: AccessStateValue
}

interface AccessStateValue {
    fun getValue(): Any?
}

interface AccessIntents {
    fun appSettingsIntent(): Intent

    fun listenerSettingsIntent(): Intent

    /** The notification settings screen, of one channel when [channelSpec] names one. */
    fun channelSettingsIntent(channelSpec: Any?): Intent
}

/** Kind 27's intent builder: runs the given builder (CapturedAction kind 0) and answers its intent. */
object SettingsIntents {
    fun buildSafely(builder: () -> Any?): Any? = builder()
}

/** The permission state kind 27 reads (imported there as PermissionSnapshot). */
interface AccessSnapshot {
    val notification: AccessEntry
}

interface AccessEntry {
    val status: AccessPermissionStatus
}

/** Imported in ResumableTask as PermissionStatus. */
enum class AccessPermissionStatus {
    Allowed,
}

/*
 * ResumableTask's kind 7 (a store's updateData; nothing builds kind 7): the update goes to the
 * store's write actor, whose loop starts with the first queued message, and the caller awaits the
 * result. ResumableTask imports UpdatableStore as PreferenceStore.
 */

interface UpdatableStore {
    val inMemoryCache: StoreCache

    val writeActor: WriteActor
}

interface StoreCache {
    fun currentState(): Any?
}

/** The write actor: its queue, its queued-message count (in an IndexedWrapper) and its scope. */
interface WriteActor {
    val messageQueue: Any?

    val remainingMessages: Any?

    val scope: Any?

    /** Applies one queued update. */
    suspend fun consume(message: Any?)
}

/** The actor's queue: trySend answers a ClosedResult, a FailedResult or the sent mark. */
interface MessageChannel {
    fun trySend(message: Any?): Any?

    suspend fun receive(): Any?
}

class ClosedResult(@JvmField val cause: Throwable?)

/** The awaited result of one update. */
class CompletableValues private constructor() {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun await(continuation: Continuation<*>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    companion object {
        @JvmStatic
        fun create(): CompletableValues = CompletableValues()
    }
}

class UpdateMessage(
    @JvmField val transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @JvmField val result: CompletableValues,
    @JvmField val current: Any?,
    @JvmField val context: CoroutineContext
)

/** The actor loop (its kind is 23): takes queued updates until none is left. */
class ActorLoop(
    @JvmField val actor: WriteActor,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend {
            val remaining = (actor.remainingMessages as IndexedWrapper).value as AtomicInteger
            check(remaining.get() > 0) { "Check failed." }
            do {
                scope.ensureActive()
                actor.consume((actor.messageQueue as MessageChannel).receive())
            } while (remaining.decrementAndGet() != 0)
        }.startCoroutineUninterceptedOrReturn(completion)
}

/*
 * ResumableTask's kind 11 (a goal read observed through the database's table tracker; nothing
 * builds kind 11) and kinds 16/17 (MappedFlow's payload store). Each type holds only what the
 * bodies read.
 */

interface GoalReadRepository {
    val database: AppDataBase

    val roomDatabase: GoalReadDatabase
}

interface GoalReadDatabase {
    fun invalidationTracker(): GoalReadTracker
}

interface GoalReadTracker {
    val tableTracker: TableTracker
}

/** Lower-cased view names to the tables behind them, and lower-cased table names to their ids. */
interface TableTracker {
    val viewTables: Map<String, Set<String>>

    val tableIdLookup: Map<String, Int>
}

/** The read transaction's block (its kind is 0). */
class GoalReadBlock(@JvmField val repository: GoalReadRepository, completion: Continuation<*>?, @JvmField val kind: Int)

/** The sentinel a collector's previous-value holder starts at. */
class NoPreviousValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NoPreviousValue()
    }
}

class IndexedQuery(@JvmField val key: String, @JvmField val kind: Int)

/** The table observer's producer (its kind is 13): the watched table ids and names. */
class TableObserverBlock(
    @JvmField val tracker: TableTracker,
    @JvmField val tableIds: IntArray,
    @JvmField val tableNames: Array<String>,
    completion: Continuation<*>?,
    @JvmField val kind: Int
)

/** A flow mapped through a query (kind 0) or one that carries a payload store (kinds 16/17). */
class MappedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val payload: Any?,
    @JvmField val query: Any?,
    @JvmField val kind: Int
)

/*
 * Kind 12 (GoalDetailsViewModel.confirmPending(PendingAction, ActionCallbacks)): a goal-details card
 * action run through the action sheet; its captured lambdas.
 */

/** ResumableTask's captured checks, by [kind]: 1 = a screen event is still pending, 4 = a goal-details card action still applies. */
class CapturedCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        // 1: a screen's pending event is still the one its navigator holds.
        1 -> (first as SessionPanel).state.value.pending === third
        else -> (first as GoalDetailsViewModel).shouldRefresh(second as PendingAction, third as ActionCallbacks)
    }
}

/** Kind 2: a goal-details card action was turned down; the caller's rejection handler hears it. */
class CapturedHandler(
    @JvmField val controller: GoalDetailsViewModel,
    @JvmField val item: PendingAction,
    @JvmField val actions: ActionCallbacks,
    @JvmField val kind: Int
) : (ActionRejection) -> Unit {
    override fun invoke(rejection: ActionRejection) {
        actions.onRejected(rejection)
    }
}

/** The card action's follow-ups once taken in, each run only while the action still applies. */
class GoalMenuAction(
    @JvmField val controller: GoalDetailsViewModel,
    @JvmField val item: PendingAction,
    @JvmField val actions: ActionCallbacks
) : AppliedFollowUp, CompletedFollowUp {
    override suspend fun onApplied() {
        if (controller.shouldRefresh(item, actions)) {
            actions.onAppliedFeedback?.invoke()
        }
    }

    override suspend fun onCompleted() {
        if (controller.shouldRefresh(item, actions)) {
            actions.onAppliedCompletion?.invoke()
        }
    }
}

/*
 * Kind 1 (RemoteStateCollector 0, from every RouteActivity.onCreate): a screen's pending event,
 * presented through UserHolder.execute once it has settled. Nothing in the program posts one, so a
 * navigator's state stays at "nothing pending" and the body only renders.
 */

/** A screen's pending event: the owner and process it belongs to, and how it is presented. */
class PendingScreenEvent(
    @JvmField val identity: SessionIdentity,
    @JvmField val key: String,
    @JvmField val kind: ScreenTransition
)

/** How a pending event is presented: at once, or after its settle delay (500 or 800 ms). */
interface ScreenTransition

class ImmediateTransition private constructor() : ScreenTransition {
    companion object {
        @JvmField
        val INSTANCE = ImmediateTransition()
    }
}

class FadeTransition : ScreenTransition

class SlideTransition : ScreenTransition

class DelayedTransition : ScreenTransition

/** A navigator's state: the pending event, if any. */
class SessionUpdate(@JvmField val pending: PendingScreenEvent?)

/**
 * ScreenDependencies.navigator: a screen's source of pending events, with the credentials and the
 * session state it was last given.
 */
class SessionPanel {
    @JvmField
    var credentials: SessionCredentials? = null

    @JvmField
    var session: SessionCredentials? = null

    val state = MutableStateFlow(SessionUpdate(null))

    fun setCredentials(credentials: SessionCredentials?) {
        this.credentials = credentials
    }

    fun render(session: SessionCredentials?) {
        this.session = session
    }

    /** Clears [event] if it is still the pending one; answers whether it was. */
    fun consume(event: PendingScreenEvent): Boolean {
        if (state.value.pending !== event) {
            return false
        }
        state.value = SessionUpdate(null)
        return true
    }
}

/** The screen state a navigator renders: the screen's current credentials. */
object SessionHost {
    fun uiStateOf(host: RouteActivity): SessionCredentials? = RouteActivity.currentCredentials(host)
}

/**
 * ResumableTask's captured actions, by [kind]: 0 = the channel settings intent of [second]
 * (AccessIntents) for channel [first]; 6 = the screen [first] presents [second], a pending event
 * (no screen presents navigator events, so it stays pending); 7 = the navigator [first] consumes it.
 */
class CapturedAction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (second as AccessIntents).channelSettingsIntent(first)
        6 -> false
        else -> (first as SessionPanel).consume(second as PendingScreenEvent)
    }
}

/**
 * Kind 11's collector of the goal read query's results: each result becomes the previous value and
 * goes on to the sink.
 */
class GoalReadCollector(
    @JvmField val repository: GoalReadRepository,
    @JvmField val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val sink: FlowCollector<Any?>,
    @JvmField val goalKey: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        previous.element = value
        sink.emit(value)
    }
}

/**
 * Kinds 16 and 17's inner block (its kinds 9 and 10; nothing builds those ResumableTask kinds): the
 * flow's upstream collected into the collector the kind was given, run by the store inside the
 * session's key. Taken as the decompiled block form (its continuation through invoke), as runFor
 * takes it.
 */
class IndexedSuspendBlock(
    private val flow: MappedFlow,
    private val collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        suspend { flow.upstream.collect(collector as FlowCollector<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
