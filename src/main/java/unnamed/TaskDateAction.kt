package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * A widget task action at a date (WidgetActionHandler.eighth: check-in, ninth: done at date), run by
 * MultiCaseSuspendLambda 17/18: the compiled form of a suspend (taskId, date, startOfWeek) function
 * reference, as GoalFlowAdapter 1/2 wraps WeekEntryService.ensureWeekEntry / WeeklyReportUseCase.syncWeek.
 */
typealias TaskDateAction = Function4<UUID, LocalDate, DayOfWeek, Continuation<*>, Any?>
