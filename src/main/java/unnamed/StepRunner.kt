package unnamed

import kotlin.coroutines.Continuation

class StepRunner(
    private val owner: TaskSyncController,
    private val request: TaskStatusEntity,
    private val kind: Int,
) : suspend () -> Any? {
    /** The form TaskSyncController's transactions build it in (the continuation slot is null there). */
    constructor(
        owner: TaskSyncController,
        request: TaskStatusEntity,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(owner, request, kind)

    override suspend fun invoke(): Any? {
        // Kind 0 syncs status and discards its result. Any kind above 2 applies locally.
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
