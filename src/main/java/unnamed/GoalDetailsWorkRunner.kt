package unnamed

import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * Runs one goal-details work's goal operation (WidgetRefreshCoroutine 1, with the completion as the
 * last argument): WorkCompleted2 with OperationSucceeded, or FailedOutcome when the operation fails
 * or is one this runner has no step for. A to-do move writes its draft through moves in one
 * transaction. [snapshot] is the task ids a to-do move holds; nothing else reads it.
 */
fun SessionTaskRunner.execute(work: GoalDetailsWork, snapshot: GoalDetailsReservationSnapshot?, completion: Continuation<Any?>): Any? =
    (suspend { WorkCompleted2(work.generation, work.requestId, runOperation(work.operation)) })
        .startCoroutineUninterceptedOrReturn(completion)

private suspend fun SessionTaskRunner.runOperation(operation: GoalIdentifier): WorkOutcome {
    return try {
        when (operation) {
            is CompleteGoal -> goals.markGoalDone(operation.goalId, operation.date)
            is MarkGoalTodo -> goals.markGoalTodo(operation.goalId)
            is ResumeGoal -> goals.resumeGoal(operation.goalId, operation.date)
            is PauseGoalCommand -> goals.pauseGoal(operation.goalId, operation.date)
            is GoalDeleteCommand -> goals.remoteSource.removeByUuid(operation.goalId)
            is MoveTodoTask -> operation.command.moveCommand?.let { draft ->
                goals.store.database.withTransaction { TaskActions.applyChange(draft, moves!!) }
            }
            else -> return FailedOutcome()
        }
        OperationSucceeded.INSTANCE
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailedOutcome()
    }
}
