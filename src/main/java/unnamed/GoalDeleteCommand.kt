package unnamed

import java.util.UUID

/** Deletes one goal (GoalEditApplier: the goal store's delete block; goal details' delete row, GoalDetailsWorkRunner). */
data class GoalDeleteCommand(val goalId: UUID) : GoalEditCommand, GoalIdentifier
