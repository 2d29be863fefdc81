/*
 * Forwards each SessionState to a downstream collector after mapping it through
 * SyncRepository.select, with variant choosing whether items, listState or activeSession is
 * emitted.
 */
package unnamed

class ListSelectingFlow(
    private val `$this_map`: FlowCollector,
    private val `$mapper`: SyncRepository,
    private val variant: Int
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        // Any variant besides 0 and 1 emits activeSession; a value that is not a SessionState
        // throws ClassCastException at the cast.
        when (variant) {
            0 -> {
                val v = value as SessionState
                val mapped = `$mapper`.select(v).items
                `$this_map`.emit(mapped)
            }
            1 -> {
                val v = value as SessionState
                val mapped = `$mapper`.select(v).listState
                `$this_map`.emit(mapped)
            }
            else -> {
                val v = value as SessionState
                val mapped = `$mapper`.select(v).activeSession
                `$this_map`.emit(mapped)
            }
        }
    }
}
