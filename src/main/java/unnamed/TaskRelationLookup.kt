package unnamed

import java.util.UUID

/**
 * Answers a goal whose tasks are now all done: the goal id when the goal has tasks and each of its
 * top-level tasks is done, else null (also for an unknown goal). ProviderFactory3 9 builds it.
 */
class TaskRelationLookup(private val goals: GoalSyncRepository) {
    suspend fun resolve(goalId: UUID): UUID? {
        val roots = goals.fetchGoalRemote(goalId)?.taskTreeRoots ?: return null
        return goalId.takeIf { roots.isNotEmpty() && roots.all { (it as DetailTaskTree).isDone() } }
    }
}
