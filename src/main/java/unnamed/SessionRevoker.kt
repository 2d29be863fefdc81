package unnamed

// The request is the to-do goal task move's command; the transaction's result is MoveTodoGoalOutcome.
import unnamed.MoveTodoGoalTaskCommand as RevokeRequest
// The revoker's per-decision block posts the goal's all-tasks-done event into the recent domain events store.
import unnamed.GoalCompletionBlock as RevokeBlock
import java.util.UUID

class SessionRevoker(
    val sessionSource: LocalDataSource,
    val accountLookup: TaskSyncRepository,
    val tokenFactory: GoalSyncRepository,
    val sessionPolicy: CheckInInteractor,
    val userLookup: TaskSyncRepository,
    val sessionCache: TaskRelationLookup,
    val sessionDeleter: WrappedValue
) {
    suspend fun revokeSessions(session: RevokeRequest) {
        val t = sessionSource.runInTransaction(
            TransactionBlock(
                session,
                this,
                null,
                5
            )
        ) as MoveTodoGoalOutcome

        // Runs after the transaction has returned, one RevokeBlock per decision, each passed to
        // runSafely on its own rather than inside the transaction.
        for (e in t.goalCompletionDecisions) {
            TaskUtils.runSafely(
                RevokeBlock(
                    sessionDeleter,
                    e as UUID,
                    null,
                    0
                )
            )
        }
    }
}
