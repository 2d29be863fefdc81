package unnamed

import java.time.LocalDate
import java.util.UUID

/** Opens a task on a date (ViewModelLazy kind 14: a row whose task has an attachment opens instead of toggling). */
fun interface OpenCallback {
    fun invoke(taskId: UUID, date: LocalDate)
}
