package unnamed

import kotlin.coroutines.Continuation

/**
 * The goal table's suspend blocks that the sync repositories take (ComponentProvider 2): kind 1
 * looks a goal up by its id string; kind 2 upserts the goal it is handed;
 * kinds 0 and 3 check that a goal status or a paused period hangs off a goal stored under the same
 * user. The continuation passed at construction is unused (callers pass null).
 */
class GoalDaoQuery(
    private val dao: TaskRelationDao,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val status = arg as GoalStatusEntity
                dao.findByUuid(status.goalId)?.userId == status.userId
            }
            1 -> lookupById(arg as String, dao::findByUuid)
            2 -> {
                dao.upsertEntry(arg as GoalEntity)
                Unit
            }
            else -> {
                val period = arg as PausedPeriodEntity
                dao.findByUuid(period.goalId)?.userId == period.userId
            }
        }
    }
}
