package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A task list's card actions (TaskCardCallbacks.taskActions, made by ComponentGraph.createTaskCallbacks
 * with the list screen's scope): the long-press menu's skip and delete (TaskCardMenuActionListener) go to
 * TaskActionCoordinator.startAction, the one task-action executor, as a calendar-day request for the
 * card's task on the card's date (a skip asks no confirmation, a delete takes the tree), as do the
 * card check's actions (TaskCardActions), a check-in or done-at-date with the card's week start. Results
 * are wanted only while isCurrent holds; the list shows no rejection and asks no confirmation itself.
 */
class CalendarCardActions(
    @JvmField val scope: CoroutineScope,
    @JvmField val coordinator: TaskActionCoordinator,
) {
    fun start(kind: ActionKind2, card: TaskCardView, date: LocalDate, weekStart: WeekStartSnapshot?, isCurrent: () -> Boolean) {
        val task = card.tree.task
        val request = TaskActionRequest(
            ActionSource.Main,
            kind,
            task.id,
            task.createdAt,
            date,
            DateMode.Explicit,
            if (isCompletionAction(kind)) weekStart else null,
            NoPayload.INSTANCE,
            if (kind == ActionKind2.DeleteTree) DoneMode.Delete else DoneMode.None,
            ScreenDestination.CalendarDay,
            null,
            ErrorReporter.newToken(),
            0x400,
        )
        scope.launch {
            coordinator.startAction(request, VersionGuard(isCurrent, {}, null))
        }
    }
}
