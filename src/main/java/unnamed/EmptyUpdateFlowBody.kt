package unnamed

/**
 * The body of LockedCounter's update flow (run by DelegatingHandler.collect). One process holds
 * the data, so no other writer is ever announced and the flow ends without emitting.
 */
class EmptyUpdateFlowBody(private val kind: Int) : suspend (ContextCheckingCollector) -> Unit {
    override suspend fun invoke(collector: ContextCheckingCollector) {
    }
}
