package unnamed

import com.fenlania.relax.Application
import java.time.LocalDate
import java.util.UUID

/** A stored list-widget row (the rows a today/to-do widget last drew) as the row the widget states list. */
fun WidgetTaskRow.toWidgetTaskItem(): WidgetTaskItem =
    WidgetTaskItem(id, title, isEnabled, sortOrder, isChecked, description, priority, label)

/** The rows with the clicked task's row drawn the other way round (checked or unchecked). */
fun TaskItems.withToggledRow(taskId: String?): TaskItems = TaskItems(items().map {
    if (it.id != taskId) it
    else WidgetTaskItem(it.id, it.title, it.isQuantityTask, it.progress, !it.isChecked, it.checkInProgress, it.goalThemeColor, it.ownerUserId)
})

/** A one-off task's row check: its status set done, or back to to do (done = false). */
class StatusStep(val taskId: UUID, val date: LocalDate, val done: Boolean)

/**
 * What a today/to-do row check commits for the task: a one-off task's status turns (as the app's
 * lists do); as the task widgets' toggle (WidgetActionHandler.handleAction), a loop task done today
 * is checked in, any other is done at today; the week starts as the app's setting has it.
 */
fun checkStep(params: CheckInParams, app: Application, taskId: UUID, today: LocalDate): Any {
    if (!params.task.isEnabled()) return StatusStep(taskId, today, !params.task.isDone())
    val weekStart = app.weekStartSource().currentSnapshot().weekStart
    return if (params.task.isDoneOn(today, weekStart, SingletonFactory(7))) {
        CheckIn(taskId, today, weekStart)
    } else {
        DoneAtDate(taskId, today, weekStart)
    }
}
