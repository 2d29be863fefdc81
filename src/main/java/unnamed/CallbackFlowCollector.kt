/*
 * Subclass of BlockContinuationAction that requires the producer block to close its channel. After
 * the block runs through super.collectFlow, a send channel that is still open makes collection
 * fail with an IllegalStateException. copyFlow rebuilds the collector with the same owner, so
 * fused or re-buffered copies keep this check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowCollector<T>(
    val owner: ResumableTask,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy,
) : BlockContinuationAction<T>(owner, context, capacity, onBufferOverflow) {

    override suspend fun collectFlow(scope: DataSyncer<in T>) {
        super.collectFlow(scope)
        // The producer block has to close its channel before it returns
        if (scope.channel.isClosedForSend()) {
            // A closed channel means the block ended with a close or awaitClose, so collection
            // finishes normally.
            return
        }
        throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }

    override fun copyFlow(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: OverflowPolicy
    ) = CallbackFlowCollector<T>(owner, context, capacity, onBufferOverflow)
}
