package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs a query spec with options (ResumableTask kind 19): [executor] does the work with the
 * caller's continuation, the form the case calls; the companion's static runQuery, the form the
 * case names, hands on to it.
 */
class QueryEngine(val executor: Executor) {
    fun interface Executor {
        fun execute(spec: QuerySpec, options: QueryOptions, continuation: Continuation<Any?>): Any?
    }

    companion object {
        @JvmStatic
        fun runQuery(engine: QueryEngine, spec: QuerySpec, options: QueryOptions, continuation: Continuation<Any?>): Any? =
            engine.executor.execute(spec, options, continuation)
    }
}
