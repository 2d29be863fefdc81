package unnamed

import kotlin.coroutines.Continuation

class SetupLoopContinuation(
    private val owner: GoalDao,
    private val request: TaskRelationDao,
    private val stateIndex: Int
) : suspend () -> Any? {
    constructor(
        owner: GoalDao,
        request: TaskRelationDao,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(owner, request, stateIndex)

    override suspend fun invoke(): Any? {
        // States 0 and 1 discard their result and return Unit, while states 2 and 3 return the DAO
        // result. Any index above 3 removes the entry.
        return when (stateIndex) {
            0 -> {
                GoalDao.loadGoalStatuses(owner, request)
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
