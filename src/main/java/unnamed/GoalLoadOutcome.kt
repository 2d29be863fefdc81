package unnamed

/** What TaskEditorDomainAdapter.loadGoalById answers when the goal picker confirms a goal. */
sealed interface GoalLoadOutcome

data class GoalLoaded(val goal: TaskEditorGoal) : GoalLoadOutcome

object GoalMissing : GoalLoadOutcome

object GoalPersistenceFailed : GoalLoadOutcome
