/*
 * Holds an abstract base whose subclasses implement clean, plus a companion of static helpers that
 * do not call one another, except where the goal-creation reducer hands correlation actions to
 * resolveCorrelation. The helpers merge and edit JSON objects and parse comma-separated day
 * numbers. They also snapshot and format timer state, decide session access from a subscription's
 * due date, unwrap API results, and map a task tree projection into domain objects. Others write
 * bytes through a lookup table, run suspend blocks while logging their failures, and lower a
 * shared counter. The companion's shared state is activeCount and two volatile holder fields;
 * every helper otherwise works only on its arguments.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.ProSubscription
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

abstract class TaskUtils {
    /**
     * Leaves the instance without any state of its own.
     */
    constructor()

    /**
     * The Int argument is neither stored nor read.
     */
    constructor(ignored: Int)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(hostname: String, chain: List<*>): List<*>

    companion object {
    // Neither volatile nor synchronized; decrementCount is the only helper here that changes it,
    // and it stops at zero.
    @JvmField
    var activeCount = 0

    // Volatile makes a holder written on one thread visible to readers on other threads.
    @Volatile
    @JvmField
    var clientHolder: ClientHolder? = null

    @Volatile
    @JvmField
    var providerHolder: ProviderHolder? = null

    @JvmStatic
    @Throws(JSONException::class)
    fun putOrRemoveBoolean(json: JSONObject, key: String, value: Boolean?) {
        if (value == null) {
            json.remove(key)
        } else {
            json.put(key, value)
        }
    }

    @JvmStatic
    fun mergeJson(first: JSONObject?, second: JSONObject?): JSONObject {
        val merged = JSONObject()
        try {
            for (next in listOf(first, second)) {
                next?.let {
                    val keys = next.keys()
                    while (keys.hasNext()) {
                        val obj = keys.next()
                        merged.put(obj, next[obj])
                    }
                }
            }
            return merged
        } catch (e: JSONException) {
            ViewDragCallback.logStackTrace(e)
            return merged
        }
    }

    @JvmStatic
    fun reduceInitState(state: GoalCreationBasicState, action: InitAction, getDiscardMessage: () -> String): GoalCreationBasicTransition? {
        val title = state.title
        val alreadyInitialized = state.initialized

        // Once close is requested, every action, initialize included, returns the state unchanged
        // with Completed.
        if (state.closeRequested) {
            return GoalCreationBasicTransition(state, emptyList<Any>(), GoalCreationRejection.Completed, 0)
        }

        if (action is InitializeEvent) {
            // Initialize is accepted only once; a second one is rejected and changes nothing.
            return if (alreadyInitialized) {
                GoalCreationBasicTransition(state, emptyList<Any>(), GoalCreationRejection.AlreadyInitialized, 0)
            } else {
                GoalCreationBasicTransition(
                    GoalCreationBasicState.copy(
                        state,
                        "",
                        action.initialColorArgb,
                        action.planAvailable,
                        null,
                        false,
                        48
                    ),
                    emptyList<Any>(), null, 0
                )
            }
        }

        // Title, color, flag, next, reset and correlation actions all need a prior
        // InitializeEvent.
        if (!alreadyInitialized) {
            return GoalCreationBasicTransition(state, emptyList<Any>(), GoalCreationRejection.NotInitialized, 0)
        }

        return when (action) {
            is TitleChangedEvent -> {
                GoalCreationBasicTransition(GoalCreationBasicState.copy(state, action.title, null, false, null, false, 62), emptyList<Any>(), null, 0)
            }

            is SetNoteAction -> {
                GoalCreationBasicTransition(GoalCreationBasicState.copy(state, null, action.colorArgb, false, null, false, 61), emptyList<Any>(), null, 0)
            }

            is SetFlagAction -> {
                GoalCreationBasicTransition(GoalCreationBasicState.copy(state, null, null, action.flag, null, false, 59), emptyList<Any>(), null, 0)
            }

            // Next changes no state; it emits NextStep and then OpenGoalEditor with the current
            // title and color, but only when the UI state enables next and a theme color is set.
            NextAction.INSTANCE -> {
                val color = state.themeColorArgb
                if (!state.toUiState().nextEnabled || color == null) {
                    GoalCreationBasicTransition(state, emptyList<Any>(), GoalCreationRejection.InvalidNext, 0)
                } else {
                    GoalCreationBasicTransition(
                        state,
                        listOf(
                            NextStep,
                            OpenGoalEditor(
                                NewGoalLaunch(
                                    title,
                                    color
                                )
                            )
                        ),
                        null, 0
                    )
                }
            }

            ResetAction.INSTANCE -> {
                // A non-empty title needs confirmation, so the value from getDiscardMessage goes
                // into the copied state and is emitted in NamedStep. An empty title emits
                // EmptyStep at once, with no confirmation round.
                if (title.isNotEmpty()) {
                    val correlationId = getDiscardMessage()
                    GoalCreationBasicTransition(
                        GoalCreationBasicState.copy(state, null, null, false, correlationId, false, 47),
                        listOf(NamedStep(correlationId)), null, 0
                    )
                } else {
                    GoalCreationBasicTransition(
                        GoalCreationBasicState.copy(state, null, null, false, null, true, 31),
                        listOf(EmptyStep), null, 0
                    )
                }
            }

            is CorrelationAction -> {
                // A confirming correlation passes true, so a matching id also emits EmptyStep.
                resolveCorrelation(state, action.correlationId, true)
            }

            is ClearCorrelationAction -> {
                resolveCorrelation(state, action.correlationId, false)
            }

            is InitializeEvent -> {
                // Unreachable, because InitializeEvent always returns in the earlier branch.
                error("Initialize handled above")
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun resolveCorrelation(state: GoalCreationBasicState, correlationId: String, closeARole: Boolean): GoalCreationBasicTransition {
        return if (state.pendingDiscardCorrelationId != correlationId) {
            GoalCreationBasicTransition(state, emptyList<Any>(), GoalCreationRejection.StaleCorrelation, 0)
        } else {
            GoalCreationBasicTransition(
                GoalCreationBasicState.copy(state, null, null, false, null, closeARole, 15),
                if (closeARole) listOf(EmptyStep) else emptyList(), null, 0
            )
        }
    }

    @JvmStatic
    fun parseDayList(value: String?): List<Int> {
        if (value == null) return emptyList()
        val result = mutableListOf<Int>()
        val parts = value.splitToSequence(',')
        for (part in parts) {
            part.trim().toString().toIntOrNull(10)?.let { num ->
                // Day of month, or -1 for the last day.
                if (num in 1..31 || num == -1) {
                    result.add(num)
                }
            }
        }
        return result.toSet().toList().sorted()
    }

    @JvmStatic
    fun toSessionSnapshot(timer: TimerState?): TimerSessionSnapshot? =
        when (val status = timer?.status) {
            is RunningTimerState -> TimerSessionSnapshot(
                taskId = timer!!.taskId.toString(),
                startTimeStamp = status.startTimeStamp,
                resumeTimestamp = status.resumeTimeInfo?.resumeTimeStamp
            )
            is PausedState -> TimerSessionSnapshot(
                taskId = timer!!.taskId.toString(),
                startTimeStamp = status.startTimeStamp,
                closedElapsedMillis = status.elapsedMillSeconds
            )
            else -> null
        }

    @JvmStatic
    fun formatDuration(durationSeconds: Int): String {
        val safeSeconds = durationSeconds.coerceAtLeast(0)
        val hours = safeSeconds / 3600
        val minutes = (safeSeconds % 3600) / 60
        val seconds = safeSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun resolveSessionState(local: ProSubscription, remote: SessionIdentity): AccessDecision {
        if (!local.available) {
            return DeniedAccess(remote)
        } else {
            return runCatching {
                val parseDate = DateTimeUtils.parseDate(local.duetime)
                val now = LocalDate.now()
                if (parseDate >= now) {
                    SessionAllowed(remote)
                } else DeniedAccess(remote)
            }.onFailure {
                DebugFlags.logException(it)
            }
                .getOrElse { SessionError(remote) }
        }
    }

    @JvmStatic
    inline fun <T> unwrapResult(result: ApiResult<T>): T = when (result) {
        is SuccessResult3 -> result.value
        is BusinessErrorResult -> throw AppStateException("kind=business rawCode=${result.rawCode}")
        is NetworkErrorResult -> throw AppStateException(result.message, 5)
    }

    @JvmStatic
    fun toTaskAggregate(node: DetailTaskTreeProjection): DetailTaskTree = DetailTaskTree(
        RelaxUtils.toTask(node.detailTask.task),
        node.children.map { toTaskAggregate(it as DetailTaskTreeProjection) },
        (node.detailTaskLabel.value as TaskStatusEntity?)?.let {
            DueDateInfo(
                it.userId,
                it.id,
                it.taskId,
                it.createdAt,
                it.isDone,
                it.doneDate,
                it.isQuit,
                it.quitDate
            )
        },
        (node.stateLabel.value as TaskQuantityInfo2?)?.let(WidgetUtils::toTaskQuantityInfo),
        (node.depthLabel.value as TaskLoopInfoEntity?)?.let {
            // Each stored enum maps to the domain constant of the same name. The when blocks are
            // exhaustive, so a new stored constant stops compilation until it is mapped here.
            TaskLoopInfo(
                it.userId,
                it.recordId,
                it.taskId,
                it.createdAt,
                when (it.loopType) {
                    LoopType.None -> TaskLoopType.None
                    LoopType.Everyday -> TaskLoopType.Everyday
                    LoopType.WorkDays -> TaskLoopType.WorkDays
                    LoopType.Weekends -> TaskLoopType.Weekends
                    LoopType.WeekdayOptions -> TaskLoopType.WeekdayOptions
                    LoopType.MonthDay -> TaskLoopType.MonthDay
                    LoopType.EveryX -> TaskLoopType.EveryX
                    LoopType.Ebbinghaus -> TaskLoopType.Ebbinghaus
                    LoopType.CustomFrequency -> TaskLoopType.CustomFrequency
                    LoopType.MonthDays -> TaskLoopType.MonthDays
                },
                it.weekdayOptionsValue,
                it.monthDayValue,
                it.monthDaysRawValue,
                when (it.everyXTypeValue) {
                    EveryXUnit.None -> TaskLoopEveryXType.None
                    EveryXUnit.InDays -> TaskLoopEveryXType.InDays
                    EveryXUnit.InWeeks -> TaskLoopEveryXType.InWeeks
                },
                it.everyXDataValue,
                when (it.frequencyTypeId) {
                    FrequencyKindEnum.None -> TaskLoopFrequencyType.None
                    FrequencyKindEnum.Everyday -> TaskLoopFrequencyType.Everyday
                    FrequencyKindEnum.EveryWeek -> TaskLoopFrequencyType.EveryWeek
                    FrequencyKindEnum.EveryMonth -> TaskLoopFrequencyType.EveryMonth
                },
                it.frequencyDays,
                it.frequencyTimes
            )
        },
        (node.detailTask.taskActionLogList as List<TaskActionLogWithDetails>).map { log ->
            DayLog(
                log.taskActionLog.userId,
                log.taskActionLog.id,
                log.taskActionLog.taskId,
                log.taskActionLog.createdAt,
                log.taskActionLog.lastUpdatedAt,
                log.taskActionLog.dateString,
                log.taskActionLog.isSimpleDone,
                log.taskActionLog.isSkipped,
                log.taskActionLog.checkInTimes
            )
        },
        (node.detailTask.taskTimeLogList as List<TaskTimeLogEntity>).map { item ->
            TaskTimeLog(
                item.userId,
                item.id,
                item.taskId,
                item.createdAt,
                item.lastUpdatedAt,
                item.dateString,
                item.startDate,
                item.endDate,
                item.totalSeconds
            )
        },
        (node.detailTask.taskActionLogList as List<TaskActionLogWithDetails>).flatMap { log ->
            (log.quantityLog as List<TaskQuantityLogEntry>).map { subItem ->
                TaskQuantityLog(
                    subItem.userId,
                    subItem.taskId,
                    subItem.taskActionLogId,
                    subItem.createdAt,
                    subItem.lastUpdatedAt,
                    subItem.loggedValue
                )
            }
        },
        (node.childrenLabel.value as TaskNoteEntity?)?.let {
            TaskNote(
                it.userId,
                it.userUuid,
                it.taskId,
                it.createdAt,
                it.noteText
            )
        }
    )

    @JvmStatic
    fun requireHyphenAt(index: Int, string: String) {
        require(string[index] == '-') {
            "Expected '-' (hyphen) at index $index, but was '${string[index]}'"
        }
    }

    @JvmStatic
    suspend fun runSafely(block: suspend () -> Any?) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            try {
                DebugFlags.logException(e)
            } catch (inner: CancellationException) {
                throw inner
            } catch (inner: Exception) {
                // Failures while reporting are ignored.
            }
        }
    }

    // Writes the two-byte table entry of each byte of value, most significant first,
    // from byte srcStart up to (not including) byte inclusiveEnd, into buffer at byteCount.
    @JvmStatic
    fun encodeLongInto(value: Long, buffer: ByteArray, byteCount: Int, srcStart: Int, inclusiveEnd: Int) {
        // Byte positions count from the least significant byte. With srcStart 0, byteIndex is 7,
        // the shift is 56, and the most significant byte comes first.
        var byteIndex = 7 - srcStart
        // With inclusiveEnd 8 this is 0, the least significant byte, so (0, 8) encodes all eight
        // bytes into sixteen buffer bytes.
        val lastByteIndex = 8 - inclusiveEnd
        // The cursor advances two per source byte and is not returned, so the caller needs 2 ×
        // (inclusiveEnd − srcStart) free bytes from byteCount.
        var i = byteCount

        // When inclusiveEnd is not greater than srcStart, nothing is written.
        if (lastByteIndex <= byteIndex) {
            while (true) {
                // Shifting by byteIndex × 8 and masking with 0xFF gives a table index from 0 to
                // 255.
                val short = EncodeTable.table[((value shr (byteIndex shl 3)) and 0xFFL).toInt()]
                buffer[i++] = (short shr 8).toByte()
                buffer[i++] = short.toByte()
                // The test comes after the writes so that the last byte in the range is still
                // encoded.
                if (byteIndex == lastByteIndex) {
                    return
                }
                byteIndex--
            }
        }
    }

    @JvmStatic
    inline fun decrementCount() {
        // Keeps activeCount from going below zero when it is lowered more often than it was
        // raised.
        if (activeCount > 0) activeCount--
    }
    }
}
