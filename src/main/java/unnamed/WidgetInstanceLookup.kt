package unnamed

import android.content.Context
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksPersistedTaskItems
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksService
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTaskItem
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksPersistedTaskItems
import com.google.gson.Gson

/**
 * The widget renderers' per-widget store access for one render input.
 * Read kinds map a widget id to its saved selection (SearchRouteHelpers.mapCodePoints):
 * 0 CheckInTasks, 2 GoalDetail, 3 ProgressTasks, 5 TaskDetail, 6 TaskProgressTrend,
 * 7 TaskTimer, 8 TaskWeeklyCheckIn.
 * Write kinds save the list rows that the collection services read below SDK 31 and answer a
 * CommitOutcome2: 1 the check-in updates (CheckInWidgetUpdate), 4 the progress updates
 * (ProgressWidgetUpdate).
 */
class WidgetInstanceLookup(
    private val context: Context,
    private val snapshot: WidgetRenderInput,
    private val kind: Int,
) : ResultMapper {

    override fun invoke(result: Any?): Any? = when (kind) {
        1 -> writeItems("app_widgets_check_in_tasks_data", result as List<*>) { update ->
            update as CheckInWidgetUpdate
            update.widgetId to WidgetCheckInTasksService.itemsSerializer.toJson(
                WidgetCheckInTasksPersistedTaskItems(snapshot.ownerUserId, update.model.items as List<WidgetCheckInTaskItem>)
            )
        }
        4 -> writeItems("app_widgets_progress_tasks_data", result as List<*>) { update ->
            update as ProgressWidgetUpdate
            update.widgetId to progressItemsSerializer.toJson(
                WidgetProgressTasksPersistedTaskItems(snapshot.ownerUserId, update.model.items as List<WidgetProgressTaskItem>)
            )
        }
        else -> readSelection(
            when (kind) {
                0 -> DateAlarmRecord.CheckInTasks
                2 -> DateAlarmRecord.GoalDetail
                3 -> DateAlarmRecord.ProgressTasks
                5 -> DateAlarmRecord.TaskDetail
                6 -> DateAlarmRecord.TaskProgressTrend
                7 -> DateAlarmRecord.TaskTimer
                else -> DateAlarmRecord.TaskWeeklyCheckIn
            },
            result as Int,
        )
    }

    /**
     * Reads the widget's saved selection under the render input's owner. A snapshot taken for
     * another owner or epoch gives Pending, a store that cannot be read gives Error, and a
     * selection that is gone or was saved under an earlier generation reads as no selection.
     */
    private fun readSelection(widget: DateAlarmRecord, widgetId: Int): SelectionState {
        val applicationContext = context.applicationContext
        val bundle = (applicationContext.applicationContext as? DependencyBundleProvider)?.dependencies
        val resolver = UserIdResolver(applicationContext, 18)
        val store = SessionStateStore(resolver, Action(0, bundle))
        return synchronized(store.cache.lock) {
            val config = WidgetStorageConfigs.findConfig(widget)
            val prefs = resolver(config)
            if (!store.restoreState(config, prefs)) return@synchronized ErrorSelection.INSTANCE
            val lease = store.readRecord(config, prefs, widgetId, OwnerEpoch(snapshot.ownerUserId, snapshot.ownerEpoch))
                ?: return@synchronized PendingSelection.INSTANCE
            when (val state = store.resolveRecord(lease, config, prefs)) {
                is AvailableSelection -> state
                is NothingToDo -> ErrorSelection.INSTANCE
                else -> NoSelection.INSTANCE
            }
        }
    }

    private fun writeItems(file: String, updates: List<*>, entry: (Any?) -> Pair<Int, String>): CommitOutcome2 {
        val editor = context.getSharedPreferences(file, 0).edit()
        for (update in updates) {
            val (widgetId, json) = entry(update)
            editor.putString("items_$widgetId", json)
        }
        return if (editor.commit()) CommitOutcome2.Committed else CommitOutcome2.Failed
    }

    companion object {
        @JvmField
        val progressItemsSerializer = WidgetLogger(Gson(), WidgetProgressTasksPersistedTaskItems::class.java)
    }
}
