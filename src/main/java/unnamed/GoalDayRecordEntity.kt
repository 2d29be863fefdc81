package unnamed

import java.util.UUID

/** The stored row of a goal's day record (GoalDayRecordService.RecordDao). */
data class GoalDayRecordEntity(val id: UUID)
