package unnamed

import android.view.View
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the add-goal-review view model's flows (GoalReviewLoader): kind 0 renders each route
 * state, kind 1 drains the queued effects on each signal.
 */
class GoalReviewCollector(
    @JvmField val activity: AddGoalReviewActivity,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            (activity.`startupLazy$delegate`.value as EffectBatchRunner).drain()
            return
        }
        val binding = activity.binding
        val route = value as RouteState
        val ready = (route as? ConfirmRoute)?.ready ?: route as? ReadyRoute
        if (ready == null) {
            activity.setInputEnabled(false)
            binding.completeButton.isEnabled = false
            return
        }
        val editable = route is ReadyRoute && ready.saveStatus !is SavingState4
        activity.setInputEnabled(editable)
        binding.completeButton.isEnabled = ready.saveStatus !is SavingState4
        val emoji = ready.emoji
        binding.emojiPlaceholder.visibility = if (emoji == null) View.VISIBLE else View.GONE
        binding.emoji.visibility = if (emoji == null) View.GONE else View.VISIBLE
        binding.emoji.text = emoji
        // Set only when it differs, so the text watcher's own event does not move the cursor.
        if (binding.textEdit.text.toString() != ready.note) {
            binding.textEdit.setText(ready.note)
        }
    }
}
