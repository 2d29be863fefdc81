package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import kotlin.coroutines.Continuation

/**
 * GoalReviewStatusResolver.fetchReviewStatus's key step for its editor transaction (kind 11):
 * the goal whose review status is set.
 */
class Inline18(@JvmField val kind: Int, private val target: GoalReviewStatusTarget) : suspend () -> Any? {
    override suspend fun invoke(): Any? = target.goalId
}

/**
 * GoalReviewStatusResolver.fetchReviewStatus's write step (kind 9): sets the review status and
 * comment of the goal's status row, but only while the stored row still is [target] (the same
 * row, owner and versions). A missing or changed row is left as it is.
 */
class AllFilter(
    private val target: GoalReviewStatusTarget,
    @JvmField val action: EditorAction,
    private val resolver: GoalReviewStatusResolver,
    private val reviewStatus: String?,
    private val reviewComment: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val store = resolver.repository.reviewStore
        val review = store.findByUuid(target.statusId) as GoalStatusEntity? ?: return ReviewStatusUnchanged
        val stored = GoalReviewStatusTarget(
            review.id, review.goalId, review.userId, review.createdAt, review.lastUpdatedAt, review.clientVersion, review.serverVersion,
        )
        if (stored != target) return ReviewStatusUnchanged
        store.updateEntry(
            GoalStatusEntity(
                review.userId, review.id, review.goalId, review.createdAt, review.serverVersion, review.lastUpdatedAt,
                review.clientVersion, review.deleted, review.isDone, review.doneDate, reviewStatus, reviewComment, review.unknownFields,
            ),
        )
        return ReviewStatusUpdated
    }
}
