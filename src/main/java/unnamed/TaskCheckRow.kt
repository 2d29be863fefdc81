package unnamed

import com.fenlania.relax.domain.model.Task
import java.time.LocalDate

/**
 * One row of the checkable task list (ViewModelLazy kind 14, which called it TaskRow, a several-roles
 * name): the target its actions go to, whether it takes actions, the task node it shows and the day
 * it is shown for.
 */
class TaskCheckRow(val target: Any?, val state: State, val item: Item, val day: Day) {
    class State(val actionable: Boolean)

    class Item(val node: Node)

    class Day(val date: LocalDate)

    /** The task as the row shows it on its day. */
    class Node(
        val task: Task,
        val attachment: Any?,
        private val done: Boolean,
        private val skipped: Boolean,
        private val checkIn: Boolean,
        private val repeating: Boolean,
        private val completedDates: Set<LocalDate>
    ) {
        fun isDone(): Boolean = done

        fun isSkipped(): Boolean = skipped

        fun isCheckIn(): Boolean = checkIn

        fun isRepeating(): Boolean = repeating

        fun isCompletedOn(date: LocalDate): Boolean = date in completedDates
    }
}
