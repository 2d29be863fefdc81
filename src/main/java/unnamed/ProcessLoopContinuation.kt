package unnamed

import kotlin.coroutines.Continuation

class ProcessLoopContinuation(
    private val owner: RemoteTaskService,
    private val request: ProcessRequest,
    private val stateIndex: Int
) : suspend () -> Any? {
    constructor(
        owner: RemoteTaskService,
        request: ProcessRequest,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(owner, request, stateIndex)

    override suspend fun invoke(): Any? {
        // States 0 and 1 discard their result and return Unit, while states 2 and 3 return the DAO
        // result. Any index above 3 falls through to removeEntry.
        return when (stateIndex) {
            0 -> {
                RemoteTaskService.processEntry(owner, request)
                Unit
            }
            1 -> {
                DaoOperations.pushEntry(owner, request)
                Unit
            }
            2 -> DaoOperations.persist(owner, request)
            3 -> DaoOperations.updateEntry(owner, request)
            else -> DaoOperations.removeEntry(owner, request)
        }
    }
}
