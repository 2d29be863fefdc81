package unnamed

/** A change to a stored day record, made by the caller's function from the row (body 14). */
data class GoalDayRecordChange(val entity: GoalDayRecordEntity)
