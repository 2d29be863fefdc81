package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** TaggedHolder kind 11 (nothing builds it): the source that collects its values into a collector. */
interface SharedSource {
    suspend fun collectInto(collector: FlowCollector<Any?>)
}
