package unnamed

import android.content.Context
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItem
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItems
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService

/**
 * Saves the task rows of the task-timer widgets that list tasks, for the list service used below
 * API 31 (WidgetTaskTimerService, read back by Action): one "items_<appWidgetId>" entry a widget
 * in app_widgets_task_timer_data, held under [owner]. Kind 29 is the task-timer renderer's.
 */
class WidgetCacheWriter(private val context: Context, @JvmField val kind: Int, private val owner: String?) {

    operator fun invoke(rendered: List<RenderedWidget>): CommitOutcome2 {
        val lists = rendered.filter { (it.model as? TaskListModel)?.isEmpty == false }
        // With no list to save nothing is written, which counts as committed.
        if (lists.isEmpty()) {
            return CommitOutcome2.Committed
        }
        val editor = context.getSharedPreferences("app_widgets_task_timer_data", 0).edit()
        for (widget in lists) {
            val rows = ArrayList<WidgetTaskTimerPersistedTaskItem>()
            for (row in (widget.model as TaskListModel).rows) {
                rows.add(WidgetTaskTimerPersistedTaskItem(row.id.toString(), row.title, row.color, row.subtitle ?: "", row.owner))
            }
            editor.putString(
                "items_" + widget.appWidgetId,
                WidgetTaskTimerService.persistedItemsAdapter.toJson(WidgetTaskTimerPersistedTaskItems(owner, rows)),
            )
        }
        // commit writes synchronously, so a failed write is seen before any widget is updated.
        return if (editor.commit()) CommitOutcome2.Committed else CommitOutcome2.Failed
    }
}
