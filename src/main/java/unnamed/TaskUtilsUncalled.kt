// Kept out of the build (excluded-sources.txt): members of TaskUtils.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that TaskUtils.kt compiles without them (README names this file).
package unnamed

import android.content.Context
import android.text.TextUtils
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.TaskLoopEveryXType
import com.fenlania.relax.domain.model.TaskLoopFrequencyType
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.domain.model.TaskLoopType
import com.fenlania.relax.domain.model.TaskNote
import com.fenlania.relax.domain.model.TaskQuantityLog
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONException
import org.json.JSONObject

object TaskUtilsUncalled {
    /**
     * One shared TypedCallback, built with the argument 27 when the object is first initialized.
     */
    @JvmField
    val defaultCallback = TypedCallback(27)

    /**
     * Answers whether the chosen store returns a timestamp for pkg; a found record is removed
     * through StatStore.remove right after it is read.
     */
    @JvmStatic
    fun isSubscribable(context: Context, pkg: String): Boolean {
        ViewDragCallback.trackEvent("mspl", "stat sub $pkg")
        // AppConfig's enabled flag, read once per call, picks which SubscriptionStatStore variant
        // does the query.
        val store: StatStore = if (AppConfig.getInstance().enabled) {
            SubscriptionStatStore(3)
        } else {
            SubscriptionStatStore(4)
        }
        // Any throwable from the query or the removal is logged and turned into false, so callers
        // never see an exception.
        return runCatching {
            val timestamp = store.query(null, context, pkg)
            if (timestamp != null) {
                StatStore.remove(context, pkg)
                true
            } else {
                false
            }
        }.getOrElse { throwable ->
            ViewDragCallback.logStackTrace(throwable)
            false
        }
    }

    /**
     * Builds the widget's timer view in two steps: an intermediate list, idle or active state from
     * the tasks and timer, then its view form with formatted durations. With no running or paused
     * timer it lists the running tasks; with one but no active task row it answers
     * InvalidActiveTimer; otherwise it shows the active timer.
     */
    @JvmStatic
    fun buildTimerView(tasks: List<TaskRow>, runningIds: List<UUID>, activeTask: TaskRow?, timer: TimerState?, anchorElapsedRealtimeMillis: Long, nowMillis: Long): TimerViewState {
        // One clock for every elapsed-time read in this call, built from the two times the caller
        // supplies.
        val clock = DeadlineClock(anchorElapsedRealtimeMillis = anchorElapsedRealtimeMillis, nowMillis = nowMillis)
        val status = timer?.status
        return when {
            // A null timer also lands here, since its status is then null.
            status !is RunningTimerState && status !is PausedState -> {
                // The set gives constant-time membership tests; tasks keep their given order, and
                // running ids with no matching task are dropped.
                val runningIdSet = runningIds.toSet()
                // A null colour falls back to one fixed ARGB value, and a negative duration reads
                // as zero.
                val runningTasks = tasks
                    .filter { taskItem -> taskItem.id in runningIdSet }
                    .map { taskItem ->
                        TaskListItem(
                            id = taskItem.id,
                            title = taskItem.title,
                            colorArgb = taskItem.colorArgb ?: -9410311,
                            durationSeconds = taskItem.durationSeconds.coerceAtLeast(0),
                            subtitle = taskItem.subtitle
                        )
                    }
                // The list is padded to five rows: three running tasks give two placeholders,
                // seven give none.
                val placeholderCount = (5 - runningTasks.size).coerceAtLeast(0)
                TimerListState(
                    placeholderCount = placeholderCount,
                    items = runningTasks,
                    showEmpty = runningTasks.isEmpty()
                )
            }
            // Status is running or paused here, so timer is non-null and the !! cannot throw.
            activeTask == null -> TimerIdleState(timer!!.taskId)
            else -> {
                val type = timer!!.type
                val countdown = type as? CountdownType
                val runningState = status as? RunningTimerState
                val pausedState = status as? PausedState
                // Elapsed time is the running state's clock read or the paused state's stored
                // value, clamped at zero.
                val elapsedMillis = when {
                    runningState != null -> runningState.getElapsedMillis(clock)
                    pausedState != null -> pausedState.elapsedMillSeconds
                    else -> 0L
                }.coerceAtLeast(0L)
                // Only countdown timers have a target, and a negative target counts as zero.
                val targetSeconds = countdown?.seconds?.coerceAtLeast(0)
                // Example: a 60-second countdown with 12,500 ms elapsed leaves 60 - 12 = 48 whole
                // seconds, so 48,000 ms; past the target the result clamps to 0.
                val targetMillis = targetSeconds?.let { seconds -> seconds * 1_000L }
                // Countdowns show the remaining whole seconds, other timers the elapsed time.
                val totalMillis = targetSeconds?.let { seconds ->
                    (seconds - elapsedMillis / 1_000L).coerceIn(0L, seconds.toLong()) * 1_000L
                } ?: elapsedMillis
                // Seconds are capped at Int.MAX_VALUE before narrowing, so a very long count-up
                // cannot wrap to a negative number.
                val remainingSeconds = (totalMillis / 1_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                // A countdown that has reached its target counts as not running, even while its
                // status is still running.
                val isRunning = runningState != null && (targetMillis == null || elapsedMillis < targetMillis)

                // Only a running timer is anchored at nowMillis; without the anchor both the start
                // and end times below are null.
                val deadlineMillis = if (isRunning) nowMillis else null
                val resumeTimestamp = timer.taskId
                val title = activeTask.title
                val colorArgb = activeTask.colorArgb ?: -9410311
                // For a count-up timer the start is now minus elapsed time: now 100,000 with
                // 30,000 elapsed gives 70,000.
                val startTimeMillis = if (countdown == null && deadlineMillis != null) deadlineMillis - totalMillis else null
                // For a running countdown the end is its start moment plus the full target: now
                // 100,000, 12,500 elapsed and a 60-second target give 147,500.
                val endTimeMillis = if (targetSeconds == null || !isRunning || deadlineMillis == null) null
                else run {
                    val runningState = status as? RunningTimerState ?: return@run null
                    val timerType = type as? CountdownType ?: return@run null
                    val currentElapsedMillis = deadlineMillis - runningState.getElapsedMillis(clock)
                    currentElapsedMillis + ((timerType.seconds.coerceAtLeast(0)) * 1_000L)
                }
                // In the view form below, the start time is carried as progressMillis and the end
                // time as totalMillis.
                TimerActiveState(
                    taskId = resumeTimestamp,
                    title = title,
                    colorArgb = colorArgb,
                    isPaused = isRunning,
                    seconds = remainingSeconds,
                    remainingMillis = totalMillis,
                    totalMillis = startTimeMillis,
                    endTimeMillis = endTimeMillis,
                    isCountdown = targetSeconds != null)
            }
        }.let { state ->
            when (state) {
                is TimerListState -> IdleState2(
                    items = state.items.map { item ->
                        PersistedTaskInput(
                            id = item.id.toString(),
                            title = item.title,
                            colorArgb = item.colorArgb,
                            durationText = formatDuration(item.durationSeconds),
                            subtitle = item.subtitle
                        )
                    },
                    placeholderCount = state.placeholderCount,
                    showEmpty = state.showEmpty
                )
                is TimerActiveState -> TimerActiveViewState(
                    taskId = state.taskId.toString(),
                    title = state.title,
                    colorArgb = state.colorArgb,
                    isPaused = state.isPaused,
                    durationText = formatDuration(state.seconds),
                    progressMillis = state.totalMillis,
                    totalMillis = state.endTimeMillis,
                    isCountdown = state.isCountdown
                )
                is TimerIdleState -> InvalidActiveTimer(
                    taskId = state.taskId
                )
            }
        }
    }

    /**
     * Does nothing unless context, adapter and payload are all non-null; extra may be null.
     */
    @JvmStatic
    fun broadcast(context: Context?, adapter: TaskEditorDomainAdapter?, payload: String?, extra: String?) {
        context ?: return
        adapter ?: return
        payload ?: return
        // Locking on the TaskUtils class serializes the parse, save and thread start with any
        // other code that locks the same class.
        synchronized(TaskUtils::class.java) {
            val processedData = adapter.parsePaymentResponse(payload)
            // The parsed result is saved only when it is non-null and non-empty, but the thread
            // below starts either way.
            if (!TextUtils.isEmpty(processedData)) {
                StatStore.save(context, processedData, extra)
            }
            // A new thread is started on every call, not a pooled one, while the lock is still
            // held.
            Thread(AppIconPackCache(processedData, 16, context)).start()
        }
    }
}
