package unnamed

import kotlin.coroutines.Continuation

class ProcessLoopContinuation(
    private val owner: RemoteTaskService,
    private val request: TaskNoteEntity,
    private val stateIndex: Int
) : suspend () -> Any? {
    constructor(
        owner: RemoteTaskService,
        request: TaskNoteEntity,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(owner, request, stateIndex)

    override suspend fun invoke(): Any? {
        // States 0 and 1 discard their result and return Unit, while states 2 and 3 return the DAO
        // result. Any index above 3 falls through to pullRecord.
        return when (stateIndex) {
            0 -> {
                owner.updateRecord(request)
                Unit
            }
            1 -> {
                RecordSyncer.confirmDeletion(owner, request)
                Unit
            }
            2 -> RecordSyncer.stampAndStore(owner, request)
            3 -> RecordSyncer.applyLocal(owner, request)
            else -> RecordSyncer.pullRecord(owner, request)
        }
    }
}
