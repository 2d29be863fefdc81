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
        // Kind 0 syncs status and discards its result. Kind 1 stores a new entry, 2 applies a local
        // edit, and any kind above 2 pulls the record.
        return when (kind) {
            0 -> {
                owner.updateRecord(request)
                Unit
            }
            1 -> RecordSyncer.stampAndStore(owner, request)
            2 -> RecordSyncer.applyLocal(owner, request)
            else -> RecordSyncer.pullRecord(owner, request)
        }
    }
}
