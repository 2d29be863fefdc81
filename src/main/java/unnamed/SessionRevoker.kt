package unnamed

// The request is the to-do goal task move's command; the transaction's result is MoveTodoGoalOutcome.
import unnamed.MoveTodoGoalTaskCommand as RevokeRequest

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
                    e,
                    null,
                    0
                )
            )
        }
    }
}
