package unnamed

import java.time.LocalDate
import java.util.UUID

/**
 * CheckInInteractor's database step for one task: kind 0 (checkIn) marks it done, kind 1 (checkOut)
 * marks it quit, each through CloseOpenTimerLogs.
 */
class CheckInStatusStep(
    dependencies: CheckInInteractor,
    uuid: UUID,
    date: LocalDate,
    private val kind: Int,
) : suspend () -> Any? {
    private val logs = CloseOpenTimerLogs(dependencies, uuid, date)

    override suspend fun invoke(): Any? {
        if (kind == 0) logs.completeTimerTask() else logs.quitTimerTask()
        return Unit
    }
}
