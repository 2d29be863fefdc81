package unnamed

/**
 * A value read from [valueProvider] whose updates are collected from [source].
 */
class FlowBackedValue(
    val valueProvider: () -> Any?,
    val source: UpstreamFlow,
    val message: String,
) : ValueFlow {

    /**
     * Read from the provider on every access, never cached.
     */
    override val value: Any?
        get() = valueProvider()

    override suspend fun collect(collector: ValueCollector): Any? {
        source.collect(collector)
        // Fails with [message] once the source stops.
        StateErrors.fail(message)
        return null
    }
}
