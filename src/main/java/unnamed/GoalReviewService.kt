package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * A goal's review rows (GoalWorkflowCoroutine body 6 updates one review's status and comment;
 * body 18 clears them in [transactionRunner]). The DAO's members take the caller's continuation.
 */
class GoalReviewService(val reviewDao: ReviewDao, val transactionRunner: GoalEditApplier.BlockRunner) {
    interface ReviewDao {
        fun findByGoalId(goalId: UUID, continuation: Continuation<Any?>): Any?
        fun update(review: Any?, continuation: Continuation<Any?>): Any?
    }
}
