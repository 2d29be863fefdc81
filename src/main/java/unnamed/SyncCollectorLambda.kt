package unnamed

class SyncCollectorLambda(
    private val owner: JobHandle,
) {
    suspend operator fun invoke(collector: ApiResponseHandler<JobHandle>) {
        val state = owner.state
        // A single visible state emits its handle and ends the walk.
        if (state is AlwaysVisibleState) {
            collector.emit(state.handle)
            return
        }
        // Any other non-list state emits nothing.
        if (state !is ListHolder) return
        val tail = state.nodeList ?: return
        // Walk the circular node list until it wraps around to the tail again
        var node = tail.next() as LinkedNode
        while (node != tail) {
            // Only visible nodes are emitted; the tail node itself is never checked.
            if (node is AlwaysVisibleState) {
                collector.emit(node.handle)
            }
            node = node.nextNode()
        }
    }
}
