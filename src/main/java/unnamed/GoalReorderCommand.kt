package unnamed

import java.util.UUID

/** Puts the goals in the given order (GoalEditApplier: the goal store's reorder block). */
data class GoalReorderCommand(val goalIds: List<UUID>) : GoalEditCommand
