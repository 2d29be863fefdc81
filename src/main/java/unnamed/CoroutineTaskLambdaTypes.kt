package unnamed

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/*
 * The types that CoroutineTaskLambda's kinds 0, 1, 4, 5, 6, 9, 10, 11, 12, 13, 14, 22, 26 and the final
 * branch name. Nothing builds these kinds; each type holds only what its kind reads.
 */

/** Kind 0: the owner that CoroutineTaskLambda hands its value to. */
interface j6 {
    fun d(value: q5)

    companion object {
        @JvmStatic
        fun d(owner: j6, value: q5) {
            owner.d(value)
        }
    }
}

/** Kind 0's value. */
interface q5

/** Kind 1: the receiver of a live data wrapped in je. */
interface d51 {
    fun n(value: je)
}

/** Kind 1: a live data with its kind. */
class je(@JvmField val kind: Int, @JvmField val data: MutableLiveData<Any?>)

/** Kind 5: the receiver of the lambda's parameter. */
interface kw {
    fun b(value: tb3)
}

/** Kind 5's parameter. */
interface tb3

/** Kind 6: a source collected into the lambda's parameter. */
interface mw {
    suspend fun g(collector: FlowCollector<Any?>)
}

/** Kind 9: the value handed to the captured block. */
interface q83

/** Kind 10: a holder whose value a goes to the captured block. */
class in3(@JvmField val a: Any?)

/** Kind 11: the receiver of a string. */
interface pd0 {
    fun g(value: String)
}

/** Kind 12: the host that runs a block on its connection (readOnly first). */
interface ur3 {
    suspend fun l(readOnly: Boolean, block: ng0): Any?
}

/** Kind 12: the block with its host. */
class ng0(
    @JvmField val kind: Int,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val host: ur3,
    @JvmField val completion: Continuation<*>?
)

/** Kind 13: tasks run one after another; a failing task goes to onError. */
class hh0(@JvmField val tasks: List<() -> Unit>, @JvmField val onError: (Exception) -> Unit)

/** Kind 14: a holder whose value b goes to the captured block. */
class ii0(@JvmField val b: Any?)

/** Kind 22: an action with its context. */
class GoalActionRequest(@JvmField val context: Any?, @JvmField val action: Any?)

/** Kind 22: a review status change of a target. */
class ReviewStatusAction(@JvmField val target: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** Kind 22: the holder of the review status handler. */
class l77(@JvmField val c: Any?)

/** Kind 22: applies a review status change. */
interface ReviewStatusHandler {
    suspend fun handle(context: Any?, target: Any?, b: Any?, c: Any?): Any?
}

/** The final branch: the date handed to c. */
class qj2(@JvmField val date: Any?)

/** The final branch: a runs first, then b and c; a failure of b or c goes to onError. */
class pj2(
    @JvmField val a: () -> Unit,
    @JvmField val b: () -> Unit,
    @JvmField val c: (Any?) -> Unit,
    @JvmField val onError: (Exception) -> Unit
)

/** Kind 4: the scope's context. */
fun CoroutineScope.r(): CoroutineContext = coroutineContext

/**
 * Kinds 4 and 26: what a block emits into: n drops the source it was fed from, k sets its value,
 * count is the number of its active observers.
 */
interface LiveTarget {
    val count: Int
    fun n()
    fun k(value: Any?)
}

/** Kinds 4 and 26: the emit scope of a block, over its target and the context it runs in. */
class ib2(@JvmField val a: LiveTarget, @JvmField val context: CoroutineContext)

/**
 * Kind 4: a block run once over its target's emit scope, then onComplete; it runs in scope
 * (MiscUtils.createDebouncer builds one). SuspendStep 2 cancels its job once delayMillis have
 * passed with no active observer of the target (counter).
 */
class TimerTicker(
    @JvmField val target: LiveTarget,
    @JvmField val onTick: suspend (ib2) -> Unit,
    @JvmField val delayMillis: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val onComplete: () -> Unit
) {
    @JvmField
    var job: Job? = null

    val counter: LiveTarget
        get() = target
}

/*
 * Kinds 16, 17, 24 and 25 are library copies (an executor hand-off, the sessions SDK's
 * lifecycle start, a preferences file read and edited in blocking calls). Nothing of the
 * program builds them; the types hold only what these kinds read.
 */

/** Kind 16: the owner whose executor runs the listener. */
interface tn0 {
    val executor: java.util.concurrent.Executor
}

/** Kind 16: a source that hands its listener to an executor. */
interface un0 {
    fun i(executor: (Runnable) -> Unit, listener: n)
}

/** Kind 16: hands source's listener to the executor. */
object y12 {
    @JvmStatic
    fun i(source: un0, executor: (Runnable) -> Unit, listener: n) {
        source.i(executor, listener)
    }
}

/** Kind 16's listener (kind 18) for its owner. */
class n(@JvmField val kind: Int, @JvmField val owner: Any?)

/** Kind 17: the sessions component: its app (a) and its settings (b). */
interface e41 {
    val a: SessionsApp
    val b: SessionsSettingsSources
}

/** Kind 17: the app whose lifecycle listeners (j) the sessions component joins; a checks it is alive. */
interface SessionsApp {
    val j: MutableList<vy0>
    fun a()
}

/** Kind 17: the two settings sources (a first, then b) and their refresh (b()). */
interface SessionsSettingsSources {
    val a: SessionsSetting
    val b: SessionsSetting
    suspend fun b()
}

/** Kind 17: whether a settings source enables the sessions SDK (null: not set). */
interface SessionsSetting {
    fun a(): Boolean?
}

/** Kind 17: a registered subscriber; a.h() tells whether it collects data. */
interface SessionsSubscriber {
    val a: SessionsCollectionGate
}

/** Kind 17: whether a subscriber collects data. */
interface SessionsCollectionGate {
    fun h(): Boolean
}

/** Kind 17: the subscribers registered by name. */
object k41 {
    @JvmField
    val a: MutableMap<Any?, SessionsSubscriber> = LinkedHashMap()

    @JvmStatic
    fun b(): Map<Any?, SessionsSubscriber> = a
}

/** Kind 17: the lifecycle listener (kind 11) the app is given. */
class vy0(@JvmField val kind: Int)

/** Kinds 24 and 25: a preferences file: b marks an edit running on this thread, c holds its store. */
interface o32 {
    val b: ThreadLocal<Boolean>
    val c: PreferencesFile
}

/** Kinds 24 and 25: the store (a) of a preferences file, and a blocking run of an edit block over it. */
interface PreferencesFile {
    val a: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    fun a(block: rm2): Any?
}

/** Kind 24: the edit block (kind 7) run over the store. */
class rm2(@JvmField val edit: rg0, completion: Continuation<*>?, @JvmField val kind: Int)

/** Kind 24: the caller's transform of the preferences. */
class rg0(@JvmField val transform: (Any?) -> Any?, completion: Continuation<*>?)

/** Kind 25: the values of one read of the preferences, by key. */
class PreferencesValues(@JvmField val a: Map<androidx.datastore.preferences.core.Preferences.Key<*>, Any?>)

/** Kind 25: the first preferences the store hands out, read in a blocking call. */
object vr3 {
    @JvmStatic
    fun k(data: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>): PreferencesValues? =
        kotlinx.coroutines.runBlocking { data.firstOrNull() }?.let { PreferencesValues(it.asMap()) }
}
