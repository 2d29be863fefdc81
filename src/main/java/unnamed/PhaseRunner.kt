/*
 * Runs one step for a GoalStatusEntity against a CoroutineMessenger, and kind picks the step. Kind
 * 0 updates the record and returns Unit, 1 pulls the record, 2 stamps and stores it, and any other
 * kind applies the local edit.
 */
package unnamed

import kotlin.coroutines.Continuation

class PhaseRunner(
    private val owner: CoroutineMessenger,
    private val request: GoalStatusEntity,
    private val kind: Int,
) : suspend () -> Any? {
    constructor(
        owner: CoroutineMessenger,
        request: GoalStatusEntity,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(owner, request, kind)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                owner.updateRecord(request)
                Unit
            }
            1 -> RecordSyncer.pullRecord(owner, request)
            2 -> RecordSyncer.stampAndStore(owner, request)
            else -> RecordSyncer.applyLocal(owner, request)
        }
    }
}
