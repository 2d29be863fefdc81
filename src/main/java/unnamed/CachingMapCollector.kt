/*
 * A FlowCollector whose behaviour is fixed by an integer kind, and which shares a mutable Ref with
 * whoever built it. Kind 0 turns a list of GoalTask into their configs and caches a GoalItem for
 * each goal id. Kind 1 forwards only values that differ from the last one. Every other kind passes
 * values straight through but stores a downstream exception in the Ref before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The public constructor that is called sets kind: (source, cache, upstream) gives 1, (upstream,
 * cache) gives 2, and (cache, upstream) gives 0.
 */
class CachingMapCollector private constructor(
    private val kind: Int,
    private val cache: Ref.ObjectRef<Any?>,
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    constructor(source: DistinctFlow, cache: Ref.ObjectRef<Any?>, upstream: FlowCollector<Any?>) : this(1, cache, upstream)

    constructor(upstream: FlowCollector<Any?>, cache: Ref.ObjectRef<Any?>) : this(2, cache, upstream)

    constructor(cache: Ref.ObjectRef<Any?>, upstream: FlowCollector<Any?>) : this(0, cache, upstream)

    override suspend fun emit(tasks: Any?) {
        when (kind) {
            0 -> {
                val previous = cache.element as Map<Any?, GoalItem>
                val items = LinkedHashMap<Any?, GoalItem>()
                val values = (tasks as List<GoalTask>).map { task ->
                    val item = (previous[task.goal.id]?.takeIf { it.source == task }) ?: GoalItem(task, ScheduleUtils2.buildConfig(task))
                    items[task.goal.id] = item
                    item.config
                }
                // Replacing the whole map drops entries for goal ids that are absent from this
                // list.
                cache.element = items
                upstream.emit(values)
            }
            1 -> {
                // When the Ref holds FlowSymbols.NULL, the value is forwarded without any equality
                // check.
                val previous = cache.element
                // Only forwards values that differ from the last one emitted.
                if (previous === FlowSymbols.NULL || previous != tasks) {
                    cache.element = tasks
                    upstream.emit(tasks)
                }
            }
            else -> {
                try {
                    upstream.emit(tasks)
                } catch (throwable: Throwable) {
                    // The Ref keeps the exception thrown by upstream.emit, so the holder of the
                    // Ref can inspect it after the flow fails.
                    cache.element = throwable
                    throw throwable
                }
            }
        }
    }
}
