/*
 * Runs one long collection from the coordinator's owner. Variant 0 reads actions, variant 1 reads
 * status and any other variant reads result, each into a CheckoutStateCollector bound to the
 * coordinator. invoke stays suspended for as long as that stream is being collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Suspend lambda that collects one of the coordinator's streams into a
// collector bound to the coordinator, selected by variant.
class ConnectionLifecycleContinuation(
    private val owner: SubscriptionCheckoutCoordinator,
    continuation: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val events = this.owner.owner.actions
                val collector = CheckoutStateCollector(this.owner, 0)
                // Collector variants follow the branch numbers 0, 1 and 2. Only the actions events
                // pass through a MappingCollector first.
                events.collect(MappingCollector(collector, 2))
            }
            1 -> {
                val status = this.owner.owner.status
                val collector = CheckoutStateCollector(this.owner, 1)
                status.collect(collector)
            }
            else -> {
                val updates = this.owner.owner.result
                val collector = CheckoutStateCollector(this.owner, 2)
                updates.collect(collector)
            }
        }
    }
}
