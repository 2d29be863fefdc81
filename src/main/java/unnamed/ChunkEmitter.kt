package unnamed

/**
 * Collector that wraps emitted values in ChunkEvent and sends them to the channel
 */
class ChunkEmitter(
    @JvmField val channel: UpdateChannel,
    @JvmField val sourceIndex: Int
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Tags each value with sourceIndex before sending it to the shared channel.
        channel.send(ChunkEvent(sourceIndex, value))
        RelaxUtilities.runBlockingCoroutine()
    }
}
