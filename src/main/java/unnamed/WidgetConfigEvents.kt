package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Tells a task widget config screen to reload its list: [events] emits when a screen starts
 * collecting and again after each write to a table the list is built from (goals, their statuses
 * and pauses, tasks, their statuses and quantity info). Shared in the view model's scope while
 * collected; the collection never completes.
 */
class WidgetConfigEvents(database: RoomDatabase, scope: CoroutineScope) {
    @JvmField
    val events: SharedFlow<Unit> = CoroutinesRoom.createFlow(
        database,
        false,
        arrayOf("goal_table", "goal_status_table", "paused_period_table", "task_table", "task_status_table", "task_quantity_info_table"),
        Callable { },
    ).shareIn(scope, SharingStarted.WhileSubscribed(), 0)
}
