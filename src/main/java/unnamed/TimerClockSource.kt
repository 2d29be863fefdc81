package unnamed

import kotlin.coroutines.Continuation

/**
 * The timer commit Workflow's clock (ComponentContainerHelper.handleTimerCommit): answers the
 * clock snapshot the commit action was handed, so every step of one commit reads the same time.
 */
class TimerClockSource(
    private val snapshot: ClockSnapshot,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend () -> ClockSnapshot {
    override suspend fun invoke(): ClockSnapshot = snapshot
}
