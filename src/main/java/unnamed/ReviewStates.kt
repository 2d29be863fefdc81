/*
 * Builds the loaded goal review form from a goal entry. A blank or absent stored emoji becomes
 * null, and absent review words become an empty string, including when no status row is given.
 */
package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity

object ReviewStates {
    /** The loaded review that ComponentContainerHelper.loadGoalReviewDomain answers with (GoalReviewLoaded). */
    fun build(entry: GoalEntry, target: GoalReviewStatusTarget?, identity: SessionIdentity, label: String, status: GoalStatusEntity? = null): GoalReviewForm =
        GoalReviewForm(entry.goal, target, identity, label, status?.doneReviewEmoji?.ifBlank { null }, status?.doneReviewWords.orEmpty())
}
