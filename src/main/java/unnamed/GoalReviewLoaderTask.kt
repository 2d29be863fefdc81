package unnamed

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two collections the goal review screen starts when it reaches STARTED (UiEventCoroutine):
 * kind 0 collects the review state, any other kind the goal state (GoalReviewLoader.kt).
 */
class GoalReviewLoader(
    private val activity: AddGoalReviewActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.observeReviewState()
            else -> activity.observeGoalState()
        }
    }
}
