package unnamed

import java.util.UUID

/**
 * The goal review's read (kind 10), run in one local transaction by
 * ComponentContainerHelper.loadGoalReviewDomain: the goal from [slots]' second slot and its review
 * status target and stored status from the third, or null when the goal is missing.
 */
class SnapshotQuery(
    private val slots: SharedSlots,
    private val goalId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val goal = (slots.second as GoalReader).findGoal(goalId) ?: return null
        val reader = slots.third as GoalReviewStatusTargetLoader
        // Read once: the target, and the stored review (emoji and words) that the form starts from.
        val status = reader.reviewStore.lookupByUuid(goalId) as GoalStatusEntity?
        return GoalReviewSnapshot(goal, status?.let(reader::targetOf), status)
    }
}
