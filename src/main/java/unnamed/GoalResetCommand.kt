package unnamed

import java.util.UUID

/** Resets one goal (GoalEditApplier: GoalResetHandler's transaction, GoalWorkflowCoroutine body 18). */
data class GoalResetCommand(val goalId: UUID) : GoalEditCommand
