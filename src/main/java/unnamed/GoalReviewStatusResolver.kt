/*
 * Finds the review status for a goal target by running executor.loadSession with a target filter
 * and a loader built from the request, then turning the transaction result into a ReviewStatus.
 * Success and Failure both carry a status as their value, and Skipped, Cancelled and Rejected each
 * map to a fixed status.
 */
package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget

class GoalReviewStatusResolver(
    val repository: GoalReviewStatusTargetLoader,
    val executor: SessionItemFilter
) {
    suspend fun fetchReviewStatus(action: EditorAction, target: GoalReviewStatusTarget, taskZoneMode: String?, taskNoteId: String?): ReviewStatus? {
        val targetFilter = Inline18(11, target)
        // The loader receives this resolver, so it can use the repository while the session runs.
        val loader = AllFilter(target, action, this, taskZoneMode, taskNoteId, null, 9)
        val result = executor.loadSession(action, targetFilter, loader)
        when {
            result is TransactionResult.Success -> return result.value as ReviewStatus
            result is TransactionResult.Failure -> return result.value as ReviewStatus
            result == TransactionResult.Skipped -> return ReviewStatusNotFound
            result == TransactionResult.Cancelled -> return ReviewStatusRetry
            result == TransactionResult.Rejected -> return ReviewStatusClosed
            else -> {
                ErrorReporter2.noWhenBranchMatched()
                return null
            }
        }
    }
}
