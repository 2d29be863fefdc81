package unnamed

import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity

/** A loaded goal review: the goal, its review status target, the session it was read for, a [label], and the stored review's [emoji] and [note] the form starts from. */
data class GoalReviewForm(val goal: Goal, val target: GoalReviewStatusTarget?, val identity: SessionIdentity, val label: String, val emoji: String? = null, val note: String = "")
