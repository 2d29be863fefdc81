package unnamed

import java.util.UUID

/** A goal's day record as GoalDayRecordService.obtainRecord gives it; its [id] keys the stored row. */
data class GoalDayRecord(val id: UUID)
