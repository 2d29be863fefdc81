package unnamed

import java.util.UUID

/** Sets one goal's task order (GoalEditApplier: the schedule store's update block, kind 2). */
data class GoalScheduleCommand(val goalId: UUID, val schedule: GoalSchedule) : GoalEditCommand
