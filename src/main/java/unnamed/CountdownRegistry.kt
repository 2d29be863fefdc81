package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity

/** A running countdown shown by task-timer widgets: its session, timer state and task. */
data class CountdownEntry(
    val identity: SessionIdentity,
    val state: TimerState,
    val task: TimerTaskInfo,
)

/** The running countdown per task-timer widget id; the map is replaced whole under lock. */
object CountdownRegistry {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmStatic
    var entries: Map<Int, CountdownEntry> = emptyMap()
}
