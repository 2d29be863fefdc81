package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * WeeklyReportUseCase.syncWeek's transaction: marks the task done at date and answers the task id
 * when that date is the last scheduled day of its loop (TaskScheduleFinder), else null.
 * completion and arity are the compiled lambda's bookkeeping and are not used.
 */
class WeekSyncTransaction(
    private val useCase: WeeklyReportUseCase,
    private val taskId: UUID,
    private val date: LocalDate,
    private val startOfWeek: DayOfWeek,
    completion: Continuation<*>?,
    arity: Int,
) : suspend () -> UUID? {
    override suspend fun invoke(): UUID? =
        useCase.weeklyReportScheduler.updateDay(taskId, date) { it.markedDone() }
            ?.let { useCase.repository.resolveScheduledTask(it, date, startOfWeek) }
}
