package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built over another: kind 19 (ResumableTask2 kind 2) reads the goal list again from
 * [owner] (a GoalListRepository) for each emission of [upstream], the goal tables' changes.
 */
class FlowTransform(private val upstream: Flow<*>, private val kind: Int, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit((owner as GoalListRepository).loadGoals()) }
    }
}
