package unnamed

import com.fenlania.relax.domain.model.Task

/**
 * The last-day dialog's content (TimerViewModel2.state's Succeeded/Failed): the task it asks about,
 * which NoneQuantityLoopTaskLastDayDoneDialog.render shows (BlockDispatcher 3).
 */
class LastDayContent(@JvmField val task: Task) : TaskCompletionValue {
    override fun snapshot(): Any? = task
}
