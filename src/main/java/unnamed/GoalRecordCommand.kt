package unnamed

import java.util.UUID

/**
 * Records a value for one goal (GoalEditApplier's record handler); once applied, the goal's
 * record store is cleared (GoalWorkflowCoroutine body 5).
 */
data class GoalRecordCommand(val goalId: UUID, val value: Any?) : GoalEditCommand
