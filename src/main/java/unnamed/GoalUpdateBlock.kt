package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Updates one goal in a store's transaction (GoalWorkflowCoroutine body 4). [kind] 9 marks it
 * done on the date [value]: a new done status row (the latest row decides, as in
 * GoalSyncRepository.markGoalTodo; doneDate in epoch milliseconds of the system zone). Kind 2
 * sets the goal's task order to the GoalSchedule [value]. An unknown goal id changes nothing.
 */
class GoalUpdateBlock(val store: GoalEditApplier.Store, val goalId: UUID, val value: Any?, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val goals = store.goals
        val goal = goals.remoteSource.findTaskByUuid(goalId) ?: return Unit
        return when (kind) {
            9 -> goals.store.database.goalStatusDao().upsertEntry(
                GoalStatusEntity(goal.userId, UUID.randomUUID(), goalId, System.currentTimeMillis(), -1, null, null, false, true,
                    (value as LocalDate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), null, null, null))
            // Mask 25209 keeps every field but taskSortType.
            2 -> goals.remoteSource.replace(GoalEntity.`copy$default`(goal, null, 0, null, null, null, null,
                AppUtils4.toRepeatType(value as GoalSchedule), 0, null, 25209))
            else -> error("GoalUpdateBlock kind $kind is not written")
        }
    }
}
