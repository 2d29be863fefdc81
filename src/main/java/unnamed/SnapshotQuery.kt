package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import java.util.UUID

/**
 * The goal review's read (kind 10), run in one local transaction by
 * ComponentContainerHelper.loadGoalReviewDomain: the goal from [slots]' second slot and its review
 * status target from the third, or null when the goal is missing.
 */
class SnapshotQuery(
    private val slots: SharedSlots,
    private val goalId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val goal = (slots.second as GoalReader).findGoal(goalId) ?: return null
        val target = (slots.third as ReviewTargetReader).findTarget(goalId) as GoalReviewStatusTarget?
        return GoalReviewSnapshot(goal, target)
    }
}
