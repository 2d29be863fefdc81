package unnamed

import android.content.Context
import java.util.UUID

/**
 * The widget action executor's read of a placed widget's stored task selection (the selection a
 * config screen saved for that widget id and owner); an unreadable or foreign record selects nothing.
 */
class SelectionStore(private val context: Context) {
    fun selectedTaskIds(kind: DateAlarmRecord, widgetId: Int, ownerId: String): Set<UUID> =
        when (val selection: Any? = resolveSyncState(context, kind, widgetId, ownerId)) {
            is AvailableSelection -> selection.selectionIds.filterIsInstance<UUID>().toSet()
            is SelectedState -> setOf(selection.taskId)
            else -> emptySet()
        }
}
