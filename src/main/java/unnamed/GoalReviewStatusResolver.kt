package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget

class GoalReviewStatusResolver(
    val repository: GoalReviewStatusTargetLoader,
    val executor: SessionItemFilter
) {
    suspend fun fetchReviewStatus(action: EditorAction, target: GoalReviewStatusTarget, taskZoneMode: String, taskNoteId: String): ReviewStatus? {
        val targetFilter = Inline18(11, target)
        val loader = AllFilter(target, action, this, taskZoneMode, taskNoteId, null, 9)
        val result = executor.loadSession(action, targetFilter, loader)
        when {
            result is SuccessResult -> return result.value as ReviewStatus
            result is FailureResult -> return result.value as ReviewStatus
            result == NotFoundResult -> return ReviewStatusNotFound
            result == RetryResult -> return ReviewStatusRetry
            result == ClosedResult -> return ReviewStatusClosed
            else -> {
                ErrorReporter2.noWhenBranchMatched()
                return null
            }
        }
    }
}
