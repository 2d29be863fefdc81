package unnamed

class SessionRevoker(
    val sessionSource: TransactionRunner,
    val accountLookup: TaskRepository,
    val tokenFactory: GoalRepository,
    val sessionPolicy: LoopStateStore,
    val userLookup: TaskRepository,
    val sessionCache: TaskRelationLookup,
    val sessionDeleter: IoDispatcher3
) {
    suspend fun revokeSessions(session: RevokeRequest) {
        val t = sessionSource.withTransaction(
            TransactionBlock(
                session,
                this,
                null,
                5
            )
        )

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
