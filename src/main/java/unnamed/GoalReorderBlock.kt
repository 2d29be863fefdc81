package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Saves the goals' order after a drag (GoalWorkflowCoroutine body 4, in the goal store's
 * transaction). Goals are listed by orderID descending, so the first id gets the highest orderID.
 */
class GoalReorderBlock(val goalIds: List<UUID>, val goalStore: GoalEditApplier.GoalStore, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val goalDao = goalStore.goalDao
        goalIds.forEachIndexed { index, goalId ->
            val goal = goalDao.findTaskByUuid(goalId) ?: return@forEachIndexed
            // Mask 21113 keeps every field but orderID.
            goalDao.replace(GoalEntity.`copy$default`(goal, null, 0, null, null, null, null, null, goalIds.size - 1 - index, null, 21113))
        }
        return Unit
    }
}
