package unnamed

/** Toggles a goal's day record, then gives the day's status (GoalWorkflowCoroutine body 7). */
class GoalDayRecordToggleUseCase(val dayRecordService: GoalDayRecordService, val dayStatusCalculator: GoalDayStatusCalculator)
