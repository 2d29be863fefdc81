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
