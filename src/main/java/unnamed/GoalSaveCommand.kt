package unnamed

/** Saves a goal draft (GoalEditApplier: the draft saver's transaction); the draft names the goal. */
data class GoalSaveCommand(val goal: SessionDraft) : GoalEditCommand
