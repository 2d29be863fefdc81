package unnamed

import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Updates one goal in a store's transaction (GoalWorkflowCoroutine body 4). [kind] 9 marks it
 * done on the date [value] (GoalSyncRepository.markGoalDone). Kind 2 sets the goal's task order to
 * the GoalSchedule [value]. An unknown goal id changes nothing.
 */
class GoalUpdateBlock(val store: GoalEditApplier.Store, val goalId: UUID, val value: Any?, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val goals = store.goals
        return when (kind) {
            9 -> goals.markGoalDone(goalId, value as LocalDate)
            // Mask 25209 keeps every field but taskSortType.
            2 -> {
                val goal = goals.remoteSource.findTaskByUuid(goalId) ?: return Unit
                goals.remoteSource.replace(GoalEntity.`copy$default`(goal, null, 0, null, null, null, null,
                    AppUtils4.toRepeatType(value as GoalSchedule), 0, null, 25209))
            }
            else -> error("GoalUpdateBlock kind $kind is not written")
        }
    }
}
