package unnamed

import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The types that WidgetRefreshCoroutine's kind 11 (a month's load) names. Nothing builds kind 11;
 * each type holds only what it reads.
 */

/** One month's load: its work, and whether it has finished while still registered. */
class MonthLoad(@JvmField val work: suspend () -> Unit) {
    @Volatile
    @JvmField
    var completed: Boolean = false
}

/** Told when a month has been loaded. */
interface MonthUpdates {
    fun markLoaded(month: YearMonth)
}

/** The loads by month, the context they run in and who hears of a finished month. */
class MonthLoader(
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val loads: MutableMap<YearMonth, MonthLoad>,
    @JvmField val updates: MonthUpdates
)

/** Kind 11's block: runs the load's work in the loader's context. */
class wp5(
    @JvmField val load: MonthLoad,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        load.work.startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Kind 2 (one job per item, then all awaited). Nothing builds kind 2; the types hold only what it
 * reads, and the per-item job runs the handler on the item.
 */

/** Kind 2: the source the items belong to. */
interface vv0

/** Kind 2: one item of the source. */
interface vg2

/** Kind 2: the handler each item's job runs. */
interface tg2 {
    suspend fun d(source: vv0, item: vg2): Any?
}

/** Kind 2's per-item job (its kind is 19): the handler run on one item of the source. */
class r4(
    @JvmField val source: vv0,
    @JvmField val handler: tg2,
    @JvmField val item: vg2,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { handler.d(source, item) }.startCoroutineUninterceptedOrReturn(completion)
}
