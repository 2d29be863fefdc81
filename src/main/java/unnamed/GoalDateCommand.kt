package unnamed

import java.time.LocalDate
import java.util.UUID

/** Sets one goal's date (GoalEditApplier: the date store's update block, kind 9). */
data class GoalDateCommand(val goalId: UUID, val date: LocalDate) : GoalEditCommand
