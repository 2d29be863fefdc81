package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The completed-goals screen's data side (split off EmojiRepository, a several-roles name): the
 * app graph's SingleValueHolder holds one over the session provider (ComponentFactory2 11), and
 * UiActionFunction 10 hands StateViewModel one over the current identity ([identity]).
 */
class CompletedGoalsRepository(
    @JvmField val repository: SyncRepository,
    @JvmField val stateResolver: SessionStateResolver,
    @JvmField val identity: Any?,
) {
    /** The identity's completed goals with their details, again on each change of the goal tables. */
    fun goals(): Flow<List<GoalDetail?>> {
        return GoalDetailsSource(stateResolver.firstGoalRepository, identity as SessionIdentity?).goalsFlow.map { goals -> goals.filter { it.isCompleted } }
    }

    /** Runs one queued operation (CoroutineTaskLambda 8): OperationSucceeded, or FailedOutcome when it fails. */
    suspend fun runOperation(request: CompletedGoalsWork): WorkOutcome {
        val goals = stateResolver.firstGoalRepository
        return try {
            when (val operation = request.operation) {
                is RestoreCompletedGoal -> goals.markGoalTodo(operation.goalId)
                is DeleteCompletedGoal -> goals.remoteSource.removeByUuid(operation.goalId)
                else -> return FailedOutcome()
            }
            OperationSucceeded.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailedOutcome()
        }
    }
}
