package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity

object ReviewStates {
    /** The loaded review that ComponentContainerHelper.loadGoalReviewDomain answers with (GoalReviewLoaded). */
    fun build(entry: GoalEntry, target: GoalReviewStatusTarget?, identity: SessionIdentity, label: String): GoalReviewForm =
        GoalReviewForm(entry.goal, target, identity, label)
}
