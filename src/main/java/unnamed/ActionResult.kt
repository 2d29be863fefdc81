package unnamed

import java.time.LocalDate
import java.util.UUID

/** What WidgetActionHandler.handleAction gives back for a widget click. */
interface ActionResult

/** A rejected widget action; context is the week snapshot the rejection carries, if any. */
data class ActionFailure(val error: ResultStatus, val context: WeekStartSnapshot? = null) : ActionResult

/** The click asks to open the task's details for the given date. */
data class OpenTaskResult(val taskId: UUID, val date: LocalDate) : ActionResult
