package unnamed

import java.util.UUID

/** Deletes one goal (GoalEditApplier: the goal store's delete block). */
data class GoalDeleteCommand(val goalId: UUID) : GoalEditCommand
