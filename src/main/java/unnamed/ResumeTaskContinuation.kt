/*
 * State 0 validates the change request through ChangeApplier.validateTarget. Any other state
 * passes a new state-0 instance to the store's fetchFromDatabase, so the same validation runs
 * inside that call and its result is returned.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResumeTaskContinuation(
    private val owner: ChangeApplier,
    private val action: ChangeRequest,
    private val stateIndex: Int
) : suspend () -> Any? {
    constructor(
        owner: ChangeApplier,
        action: ChangeRequest,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(owner, action, stateIndex)

    override suspend fun invoke(): Any? {
        return when (stateIndex) {
            0 -> ChangeApplier.validateTarget(owner, action)
            // Runs the validation step through the store
            else -> owner.store.fetchFromDatabase(ResumeTaskContinuation(owner, action, 0))
        }
    }
}
