package unnamed

import java.time.LocalDate
import java.util.UUID

/** The click asks to open the task's details for the given date. */
data class OpenTasksResult(@JvmField val taskId: UUID, @JvmField val date: LocalDate) : WidgetClickResult
