package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A value read from [valueProvider] whose updates are collected from [source].
 */
class FlowBackedValue(
    val valueProvider: () -> Any?,
    val source: Flow<Any?>,
    val message: String,
) : StateFlow<Any?> {

    /**
     * Read from the provider on every access, never cached.
     */
    override val value: Any?
        get() = valueProvider()

    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(collector)
        // Fails with [message] once the source stops.
        error(message)
    }
}
