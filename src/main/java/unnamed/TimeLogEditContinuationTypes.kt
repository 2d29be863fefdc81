package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.UUID

/*
 * The roles TimeLogEditContinuation.kt gives two shared names (file-local import aliases):
 * TimeLogLimitSource as DailyNotifier (the actions host's notifier) and TimeLogHost as
 * CreateTaskHost (openTimeLogFromHost, which nothing calls). Each holds only what is read.
 */

/** What the time-log limit check reads: the current plan and the task's time logs. */
interface TimeLogLimitSource {
    val billing: TimeLogPlanSource
    val goalStore: TimeLogTaskStore
}

/** The current plan, or null when none is held. */
fun interface TimeLogPlanSource {
    fun currentStatus(): TimeLogPlanStatus?
}

/** A plan; Pro only while active. */
interface TimeLogPlanStatus {
    val active: Boolean
}

/** The task tree (with its time logs) by task id. */
fun interface TimeLogTaskStore {
    suspend fun findGoal(taskId: UUID): DetailTaskTree?
}

/** openTimeLogFromHost's host: its repository, its screen and its navigator. */
interface TimeLogHost {
    val repository: TimeLogCounter
    val screen: TimeLogScreen
    val navigator: TimeLogScreen
}

/** Online state (Pro) and the time-log count of a task. */
interface TimeLogCounter {
    fun isOnline(): Boolean

    suspend fun countChildren(taskId: UUID): Int
}

/** A screen and the page it shows. */
interface TimeLogScreen {
    val page: TimeLogPage
}

/** The page's host context and fragment manager. */
interface TimeLogPage {
    fun hostContext(): Context

    fun hostActivity(): FragmentManager
}
