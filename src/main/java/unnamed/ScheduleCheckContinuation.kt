/*
 * State 0 collects the identity flow of the owner's session source, which is cast to
 * SessionPublisher, using an ActivityEventCollector built from 5 and the owner. Any other state
 * calls quiesce on the owner and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScheduleCheckContinuation(
    private val owner: SessionDriver,
    private val stateIndex: Int
) : suspend (CoroutineScope) -> Any? {
    constructor(
        owner: SessionDriver,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(owner, stateIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (stateIndex) {
            // Keeps collecting; this branch does not return normally
            0 -> (owner.sessionSource as SessionPublisher).identityFlow.collect(ActivityEventCollector(5, owner))
            else -> {
                owner.quiesce()
                Unit
            }
        }
    }
}
