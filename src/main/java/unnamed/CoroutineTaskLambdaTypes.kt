package unnamed

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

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
    suspend fun g(collector: f51)
}

/** Kind 6's parameter: a collector (SinkContinuation's d is its emit). */
typealias f51 = FlowCollector<Any?>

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

/** Kind 4's scope. */
typealias r90 = CoroutineScope

/** Kind 4: the scope's context. */
fun r90.r(): CoroutineContext = coroutineContext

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
