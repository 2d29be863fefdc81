package unnamed

/** Edits a goal's day record, then gives the day's status (GoalWorkflowCoroutine body 0). */
class GoalDayRecordEditUseCase(val dayRecordService: GoalDayRecordService, val dayStatusCalculator: GoalDayStatusCalculator)
