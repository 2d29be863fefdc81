package unnamed

import com.fenlania.relax.domain.model.Goal

/** The edit is refused: another user's goal, an admission that did not succeed, or a remote copy that differs. */
object GoalRejected : GoalResult

/** The remote copy matches the edited goal in every checked field. */
data class GoalAligned(val goal: Goal) : GoalResult

/** Nothing was saved because nothing changed. */
object SaveSkippedOutcome : GoalResult

/** Nothing was saved because the goal was deleted. */
object SaveDeletedOutcome : GoalResult

/** Nothing was saved because the goal was archived. */
object SaveArchivedOutcome : GoalResult
