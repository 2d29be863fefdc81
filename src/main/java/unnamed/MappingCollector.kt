/*
 * Adapts an upstream flow to a downstream FlowCollector by converting each emitted value before
 * forwarding it. A mapper given through the secondary constructor takes over completely; otherwise
 * the caseId fixed at construction picks one conversion: extracting a week start, unwrapping a
 * state holder (rethrowing its failure), dropping nulls, reducing a subscription to an
 * availability flag or plan tier, or pulling data out of a loaded state. Each emit forwards at
 * most one value and keeps nothing between calls.
 */
package unnamed

import com.fenlania.relax.domain.model.ProSubscription
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadedData as LoadedState

class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseId: Int,
) : FlowCollector<Any?> {
    /** Set only by the mapper form: each value is mapped first and a null result is dropped. */
    private var mapper: ValueMapper? = null

    /** Case 2 with a mapper (TaggedHolder's mapped flow): only the non-null mapped values reach the delegate. */
    constructor(delegate: FlowCollector<Any?>, mapper: ValueMapper, caseId: Int) : this(delegate, caseId) {
        this.mapper = mapper
    }

    override suspend fun emit(value: Any?) {
        // Copying the var into a local lets the null check smart-cast it.
        val mapper = this.mapper
        if (mapper != null) {
            val mapped = mapper.apply(value)
            if (mapped != null) {
                delegate.emit(mapped)
            }
            // Returning here means caseId is never consulted once a mapper is set.
            return
        }
        when (caseId) {
            0 -> {
                delegate.emit((value as WeekStartSnapshot).weekStart)
            }
            1 -> {
                // The casts throw ClassCastException on an unexpected upstream type; a failed
                // holder rethrows its stored cause so downstream sees the original exception, and
                // both sentinel states raise IllegalStateException.
                when (val state = value as IndexedBase) {
                    is FailedResult5 -> throw state.cause
                    is DataPayload -> delegate.emit(state.value)
                    is UnsetSentinel, is TerminalSentinel -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                if (value != null) {
                    delegate.emit(value)
                }
            }
            // A null subscription or available=false both emit false; only available=true emits
            // true.
            3 -> delegate.emit((value as ProSubscription?)?.available == true)
            4 -> delegate.emit((value as ProSubscription?)?.available == true)
            5 -> delegate.emit((value as ProSubscription?)?.available == true)
            6 -> delegate.emit(
                if ((value as ProSubscription?)?.available == true) {
                    PlanTier.Pro
                } else {
                    PlanTier.Free
                },
            )
            7 -> {
                // A null value or any non-loaded state emits null instead of being dropped.
                val loaded = value as LoadState? as? LoadedState
                delegate.emit(loaded?.data)
            }
            else -> delegate.emit((value as ProSubscription?)?.available == true)
        }
    }
}
