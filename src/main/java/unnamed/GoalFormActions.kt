package unnamed

import java.util.UUID

// The goal editor's one-off effects, run by ActivityEffectHandler for CreateEditGoalActivity.

/** The goal could not be loaded. */
object GoalLoadFailed : GoalFormAction

/** The goal could not be saved. */
object GoalSaveFailed : GoalFormAction

/** A new goal was saved: log GoalEditorEvent.Created. */
object GoalCreated : GoalFormAction

/** A new goal was saved: log GoalEditorEvent.CreatedThinkingData. */
object GoalCreatedThinkingData : GoalFormAction

/** Hand the saved goal's id back, or open its details. */
data class OpenGoalDetails(val goalId: UUID) : GoalFormAction

/** Close the editor. */
object Ticket : GoalFormAction
