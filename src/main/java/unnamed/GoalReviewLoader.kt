/*
 * Feeds the activity's review and goal state into GoalReviewCollector instances tagged 0 and 1,
 * collecting both in parallel while the activity is started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity
import kotlinx.coroutines.launch

suspend fun AddGoalReviewActivity.observeReviewState() {
    viewModel.reviewState.collect(GoalReviewCollector(this, 0))
}

suspend fun AddGoalReviewActivity.observeGoalState() {
    viewModel.goalState.collect(GoalReviewCollector(this, 1))
}

suspend fun AddGoalReviewActivity.observeGoalReviewStarted() {
    // Both collections are cancelled below STARTED and relaunched on each restart.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeReviewState() }
        launch { observeGoalState() }
    }
}
