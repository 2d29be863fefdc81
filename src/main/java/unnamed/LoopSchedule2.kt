package unnamed

import java.time.LocalDate

/** A task's date range in the editor, start and end included. */
data class LoopSchedule2(val start: LocalDate, val end: LocalDate)
