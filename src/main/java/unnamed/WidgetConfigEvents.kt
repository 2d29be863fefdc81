package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Tells a task widget config screen to reload its list: [events] emits once when collected and again
 * after each write to a table the list is built from (goals, their statuses and pauses, tasks,
 * their statuses and quantity info).
 */
class WidgetConfigEvents(database: RoomDatabase) {
    @JvmField
    val events: Flow<Unit> = CoroutinesRoom.createFlow(
        database,
        false,
        arrayOf("goal_table", "goal_status_table", "paused_period_table", "task_table", "task_status_table", "task_quantity_info_table"),
        Callable { },
    )
}
