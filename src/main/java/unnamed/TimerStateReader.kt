package unnamed

import android.os.SystemClock
import java.util.UUID

/**
 * What the timer engine reads through the view model: the clock (both wall and elapsed time, as
 * the engine's deadlines need) and a task's owner, from the view model's task store.
 */
class TimerStateReader(private val viewModel: TimerViewModel) : DeadlineClockSource, TaskOwnerResolver {
    override fun getState(): DeadlineClock = DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime())

    override suspend fun ownerIdOf(taskId: UUID): String? = viewModel.taskLookup.find(taskId)?.task?.userId
}
