package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/**
 * A flow built over another: kind 19 (ResumableTask2 kind 2) reads the goal list again from
 * [owner] (a GoalListRepository) for each emission of [upstream], the goal tables' changes; kind 22
 * (ResumableTask kind 6) passes the states of [upstream] while the test in [owner] holds.
 */
class FlowTransform(private val upstream: Flow<*>, private val kind: Int, private val owner: Any?) : Flow<Any?> {
    constructor(upstream: Flow<*>, test: suspend (Any?) -> Boolean, kind: Int, unused: Boolean) : this(upstream, kind, test)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 22) {
            (upstream as Flow<Any?>).takeWhile(owner as suspend (Any?) -> Boolean).collect(collector)
            return
        }
        upstream.collect { collector.emit((owner as GoalListRepository).loadGoals()) }
    }
}
