package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import java.time.LocalDate

/**
 * Today-timers widget figures read from the render input's goal details.
 */
object WidgetFunctions {

    /** Whole minutes of the time logs dated [day] over every task of [goals] (GoalDetail list). */
    fun timerMinutesOn(day: LocalDate, goals: List<*>): Int {
        var seconds = 0L
        for (goal in goals) {
            for (tree in ((goal as GoalDetail).tasksByIdLazy.value as Map<*, *>).values) {
                for (log in (tree as DetailTaskTree).timeLogs) {
                    if ((log as TaskTimeLog).date == day) {
                        seconds += log.totalSeconds
                    }
                }
            }
        }
        return (seconds / 60).toInt()
    }
}
