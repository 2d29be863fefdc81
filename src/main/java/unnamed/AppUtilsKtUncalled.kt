// Kept out of the build (excluded-sources.txt): members of AppUtilsKt.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that AppUtilsKt.kt compiles without them (README names this file).

package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import com.elvishew.xlog.XLog
import android.view.View
import android.widget.RemoteViews
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskQuantityInfo
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Builds the exception for a NaN or infinite value but does not throw it, so callers must throw it
 * themselves. The message names the value, the builder flag that admits such values, and the
 * output so far as abbreviateAroundIndex(-1) renders it.
 */
public fun nonFiniteNumberError(value: Number, output: String): JsonFormatException {
    val message =
        "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${output.abbreviateAroundIndex(-1)}"
    return JsonFormatException(message)
}

/**
 * Returns what def returns, or false when it throws an Exception. The CancellationException here
 * is java.util.concurrent's, which Kotlin's cancellation exception aliases on the JVM, so
 * coroutine cancellation escapes; Errors are never caught.
 */
public fun runCatchingBoolean(def: () -> Boolean): Boolean =
    try {
        def.invoke()
    } catch (e: CancellationException) {
        throw e // Always propagate cancellation
    } catch (e: Exception) {
        // The failure reaches the crash reporter's core with its current ReportSettings only while
        // reporting is enabled; false is returned either way.
        if (CrashReportSettings.enabled) {
            val core = CrashReporter.getInstance().core
            ExceptionRecorder.record(core, e, core.settingsSource.current as ReportSettings)
        }
        false
    }

/**
 * Always throws through fail, hence the Nothing return type; the reported position is one before
 * currentPosition.
 */
public fun JsonTokenReader.throwTrailingCommaError(tokenName: String): Nothing {
    fail(
        "Trailing comma before the end of JSON $tokenName",
        currentPosition - 1,
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
    )
}

@JvmField
val undefinedSymbol = CompletionState2(3, "UNDEFINED")

@JvmField
val reusableClaimedSymbol = CompletionState2(3, "REUSABLE_CLAIMED")

/**
 * Turns one task source into a card for its date. Completion, quantity progress, check-ins and
 * targets are all read from a copy made by Task.copyWithDefaults, not from source.detail. The
 * icons follow the task kind and check state.
 */
public fun buildTaskCardItem(
    source: TaskCardSource,
    itemId: Long,
    weekSettings: WeekSettings,
    today: LocalDate,
): TaskCardItem {
    val checkState = source.checkState
    val goal: Goal = source.goal
    val original = source.detail
    val detail = DetailTaskTree.withTask(original, Task.copyWithDefaults(original.task, null, null, null, null, 0, 14335))
    val task = detail.task
    val weekStartDay = weekSettings.weekStartDay
    val date = source.date
    val isCompleted = detail.isCompletedAt(date, weekStartDay)
    // Only quantity tasks set quantityDetail, so completedAmount and progress stay null for every
    // other task.
    val quantityDetail = if (detail.isQuantityTask()) detail else null
    val completedAmount = if (quantityDetail != null) DetailTaskTree.amountDone(quantityDetail, date, weekStartDay) else null
    val key = TaskCardKey(task.id, date)
    // Today is chosen only when the date equals today exactly; any earlier or later date is
    // Explicit.
    val dateMode = if (date == today) DateMode.Today else DateMode.Explicit
    val position = source.position
    val isFirstInGroup = source.isFirstInGroup
    val isLastInGroup = source.isLastInGroup
    val groupCount = source.groupCount
    val goalTitle = goal.title
    val themeColor: GoalThemeColor? = goal.themeColor
    // The icons form a two-by-three table. Quantity tasks use the add boxes, while other tasks use
    // the checked and unchecked boxes. Skipped always pairs the skip box with the resume action.
    // The last argument is true for Completed and Skipped and false for Pending.
    val icons = if (detail.isQuantityTask()) {
        when (checkState) {
            TaskCheckState.Completed -> CheckboxIcons(
                R.drawable.ic_task_checkbox_add_inactive,
                R.drawable.ic_task_checkbox_add_inactive,
                R.drawable.ic_card_action_add_quantity,
                true,
            )
            TaskCheckState.Skipped -> CheckboxIcons(
                R.drawable.ic_task_checkbox_skip,
                R.drawable.ic_task_checkbox_add,
                R.drawable.ic_card_action_resume,
                true,
            )
            TaskCheckState.Pending -> CheckboxIcons(
                R.drawable.ic_task_checkbox_add,
                R.drawable.ic_task_checkbox_add,
                R.drawable.ic_card_action_add_quantity,
                false,
            )
        }
    } else {
        when (checkState) {
            TaskCheckState.Completed -> CheckboxIcons(
                R.drawable.ic_task_checkbox_checked,
                R.drawable.ic_task_checkbox_unchecked,
                R.drawable.ic_card_action_cancel_done,
                true,
            )
            TaskCheckState.Skipped -> CheckboxIcons(
                R.drawable.ic_task_checkbox_skip,
                R.drawable.ic_task_checkbox_unchecked,
                R.drawable.ic_card_action_resume,
                true,
            )
            TaskCheckState.Pending -> CheckboxIcons(
                R.drawable.ic_task_checkbox_checked,
                R.drawable.ic_task_checkbox_unchecked,
                R.drawable.ic_card_action_done,
                false,
            )
        }
    }
    // progress is completedAmount rounded by roundQuantity, as a Float, and it is null exactly
    // when completedAmount is.
    val progress = if (completedAmount != null) detail.roundQuantity(completedAmount).toFloat() else null
    val checkInCount = detail.checkInCount(date)
    // A task without a target count gets 0 without calling countTargets.
    val targetCount = if (detail.hasTargetCount()) detail.countTargets(date, weekStartDay, false, CountFilter(7)) else 0
    val state = TaskCardState(
        date,
        dateMode,
        weekSettings,
        checkState,
        position,
        isFirstInGroup,
        isLastInGroup,
        groupCount,
        goalTitle,
        themeColor,
        detail,
        icons,
        isCompleted,
        completedAmount,
        progress,
        checkInCount,
        targetCount,
    )
    val summary = TaskCardSummary(task.id, task.title, task.description, date, isCompleted)
    return TaskCardItem(key, itemId, state, summary, source)
}

/**
 * Builds a DayCell for every day from startDate to endDate inclusive, holding its task slots. For
 * weeks that cross a month boundary, it then reassigns slot indices so that a task running over
 * several days keeps one index on all of them. When startDate is after endDate, the map is empty.
 */
public fun buildCalendarMonthState(
    selectedDate: LocalDate,
    weekStartDay: DayOfWeek,
    tasks: List<*>,
    startDate: LocalDate,
    endDate: LocalDate,
): CalendarMonthState {
    // One MonthTasks is built per YearMonth met and is reused for that month's other days, so a
    // range touching two months builds exactly two.
    val monthCache = LinkedHashMap<YearMonth, MonthTasks>()
    val days = buildMap<LocalDate, DayCell> {
        var day = startDate
        while (!day.isAfter(endDate)) {
            val monthTasks = monthCache.getOrPut(YearMonth.from(day)) {
                val month = YearMonth.from(day)
                val locale = DateHelpers.localeFromTag(Locale.getDefault().toLanguageTag())
                val zoneId = ZoneId.systemDefault().id
                MonthTasks(month, tasks, weekStartDay, locale, zoneId, null)
            }
            val tasksOfDay = monthTasks.tasksByDay[day] ?: emptyMap()
            val slots = ArrayList<DaySlot>(tasksOfDay.size)
            for ((slotIndex, entry) in tasksOfDay) {
                val zoneId = ZoneId.systemDefault().id
                val detail = entry.detail
                var range = detail.dateRangeIn(zoneId)
                val task = detail.task
                // Only a non-recurring task with both ends keeps its date range; every other task
                // falls back to the entry's own isRangeStart and isRangeEnd flags.
                if (range == null || detail.isRecurring() || range.second == null) {
                    range = null
                }
                // DayOfWeek.plus wraps, so with a MONDAY start, MONDAY.plus(6) is SUNDAY: a
                // Wednesday gets the Monday on or before it and the Sunday on or after it.
                val weekStart = day.with(TemporalAdjusters.previousOrSame(weekStartDay))
                val weekEnd = day.with(TemporalAdjusters.nextOrSame(weekStartDay.plus(6L)))
                val taskId = task.id.toString()
                val title = task.title
                val color: GoalThemeColor? = entry.goal.themeColor
                val colorValue = color?.colorInt
                val status = when (entry.checkState) {
                    TaskCheckState.Completed -> TaskCellStatus.Completed
                    TaskCheckState.Skipped -> TaskCellStatus.Skipped
                    TaskCheckState.Pending -> TaskCellStatus.Pending
                }
                val cellTask = CellTask(taskId, title, colorValue, status)
                // A bounded range starts or ends at the visible edge of the current week.
                val isStart = if (range != null) day == DateHelpers.maxDate(range.first, weekStart) else entry.isRangeStart
                // Example with weeks starting Monday: a task from Thursday to the next Tuesday
                // ends at Sunday in the first week and starts at Monday in the next.
                // requireNotNull cannot fail, because a range with a null end was cleared above.
                val isEnd = if (range != null) {
                    val rangeEnd = requireNotNull(range.second)
                    day == DateHelpers.minDate(rangeEnd, weekEnd)
                } else {
                    entry.isRangeEnd
                }
                slots.add(DaySlot(slotIndex, cellTask, isStart, isEnd))
            }
            put(day, DayCell(day, slots))
            day = day.plusDays(1L)
        }
    }
    val slotOverrides = LinkedHashMap<ValuePair<LocalDate, String>, Int>()
    // Keys each day by its week's first day, stepping back (dayOfWeek - weekStartDay + 7) % 7
    // days. Example: with a SUNDAY (7) start and a Monday (1), (1 - 7 + 7) % 7 = 1, so the key is
    // one day back, the Sunday.
    val weeks = days.keys.groupBy { date ->
        date.minusDays(((date.dayOfWeek.value - weekStartDay.value + 7) % 7).toLong())
    }
    // Only weeks holding days of two or more months are re-slotted, since their days got indices
    // from different MonthTasks objects; other weeks keep theirs.
    val multiMonthWeeks = weeks.values.filter { week -> week.map { YearMonth.from(it) }.distinct().size > 1 }
    for (week in multiMonthWeeks) {
        // Join consecutive days of the same task into runs.
        val runs = ArrayList<TaskRun>()
        val lastRunByTask = LinkedHashMap<String, TaskRun>()
        for (day in week.sorted()) {
            val daySlots = days[day]?.slots ?: emptyList()
            for (slot in daySlots.sortedWith(CalendarComparators(1))) {
                val taskId = slot.task.id
                val currentRun = lastRunByTask[taskId]
                val lastCell = currentRun?.cells?.lastOrNull()
                // A slot extends the task's latest run only if it falls on the day right after
                // that run's last cell, that cell is not an end, and this slot is not a start.
                // Otherwise it opens a new run, so one task may have several runs in a week.
                if (currentRun != null && lastCell != null &&
                    lastCell.date.plusDays(1L) == day && !lastCell.slot.isEnd && !slot.isStart
                ) {
                    currentRun.cells.add(RunCell(day, slot))
                } else {
                    val newRun = TaskRun(taskId, arrayListOf(RunCell(day, slot)))
                    runs.add(newRun)
                    lastRunByTask[taskId] = newRun
                }
            }
        }
        // If no run crosses a month boundary, the week keeps its indices.
        val spansMonths = runs.any { run -> run.cells.map { YearMonth.from(it.date) }.distinct().size > 1 }
        if (!spansMonths) {
            continue
        }
        // Give every run the lowest slot index that is free on all of its days.
        val usedSlots = LinkedHashMap<LocalDate, MutableSet<Int>>()
        val runComparator = ChainedComparator(3, ChainedComparator(2, ChainedComparator(4, CalendarComparators(2))))
        // Runs are placed in runComparator order, so earlier runs get the lower indices.
        for (run in runs.sortedWith(runComparator)) {
            var slotIndex = 0
            // First fit: with 0 used on Friday and 1 on Saturday, a Friday-to-Saturday run gets 2.
            // Overrides are keyed by date and task id, so every cell of the run shares the index.
            while (run.cells.any { cell -> (usedSlots[cell.date] ?: emptySet()).contains(slotIndex) }) {
                slotIndex++
            }
            for (cell in run.cells) {
                usedSlots.getOrPut(cell.date) { LinkedHashSet() }.add(slotIndex)
                slotOverrides[ValuePair(cell.date, cell.slot.task.id)] = slotIndex
            }
        }
    }
    // Slots without an override keep their index. Each day is re-sorted with
    // CalendarComparators(3) because the indices may have changed.
    val result = days.mapValues { (day, cell) ->
        val reindexed = cell.slots.map { slot ->
            val index = slotOverrides[ValuePair(day, slot.task.id)] ?: slot.index
            DaySlot(index, slot.task, slot.isStart, slot.isEnd)
        }
        DayCell(cell.date, reindexed.sortedWith(CalendarComparators(3)))
    }
    return CalendarMonthState(selectedDate, weekStartDay, result)
}

/**
 * A DispatchingContinuation either passes the resume to its dispatcher or runs it on this thread's
 * event loop; any other continuation is resumed directly.
 */
public fun <T> resumeCancellable(result: Result<T>, continuation: Continuation<T>) {
    if (continuation is DispatchingContinuation<T>) {
        val dispatcher = continuation.dispatcher
        val delegate = continuation.delegate
        val exception = result.exceptionOrNull()
        // A success is stored as its bare value and a failure as FailedState; this is the form
        // pendingState holds when the resume is deferred.
        val state: Any? = if (exception == null) result.getOrNull() else FailedState(exception, false)
        // When dispatch is needed, the state and resume mode 1 are stored before dispatchTask, and
        // nothing runs on this thread.
        if (dispatcher.needsDispatch(delegate.context)) {
            continuation.pendingState = state
            continuation.resumeMode = 1
            dispatcher.dispatchTask(delegate.context, continuation)
            return
        }
        val eventLoop = LocalEventLoop.current()
        // Once the loop's use count reaches 4294967296, the continuation is queued on the loop
        // instead of running nested.
        if (eventLoop.useCount >= 4294967296L) {
            continuation.pendingState = state
            continuation.resumeMode = 1
            eventLoop.queueUnconfined(continuation)
        } else {
            // The count is raised here and lowered after. The catch lowers it before rethrowing
            // from handleFatalException, so every path leaves it balanced.
            eventLoop.incrementUseCount(true)
            try {
                val job = delegate.context[ResourceTextFormatter.jobKey]
                // A job that is no longer active gets a failure carrying its cancellation
                // exception instead of result.
                if (job != null && !job.isActive()) {
                    continuation.resumeWith(Result.failure(job.cancellationException()))
                } else {
                    val countOrElement = continuation.countOrElement
                    val context = delegate.context
                    // The context's thread elements are installed for the resume and restored in
                    // finally. When an undispatched completion exists, its clearThreadContext
                    // decides whether the restore happens.
                    val oldValue = updateThreadContext(context, countOrElement)
                    val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                        UndispatchedCompletions.update(delegate, context, oldValue)
                    } else {
                        null
                    }
                    try {
                        delegate.resumeWith(result)
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            restoreThreadContext(context, oldValue)
                        }
                    }
                }
                // Drains the loop, calling processUnconfinedEvent until it returns false.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (e: Throwable) {
                try {
                    continuation.handleFatalException(e)
                } catch (fatal: Throwable) {
                    eventLoop.decrementUseCount(true)
                    throw fatal
                }
            }
            eventLoop.decrementUseCount(true)
        }
        return
    }
    continuation.resumeWith(result)
}

public fun findSegmentIndex(byteString: SegmentedBytes, pos: Int): Int {
    // Binary search over the directory; a miss yields the insertion index.
    val directory = byteString.directory
    // Searches for pos + 1 among the first segments.size directory entries. Example: with entries
    // 3, 7 and 10, pos 4 searches for 5 and misses with low 1, so the result is 1; pos 6 hits 7 at
    // index 1.
    val value = pos + 1
    var low = 0
    var high = byteString.segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = directory[mid]
        if (midValue < value) {
            low = mid + 1
        } else if (midValue > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // low is never negative, so -low - 1 is always negative and inv() turns it back into low.
    val index = -low - 1
    return if (index >= 0) index else index.inv()
}

public fun sendFragmentResult(fragment: HostFragment, requestKey: String, result: Bundle) {
    fragment.parentManager().deliverResult(result, requestKey)
}

/**
 * Unlike throwTrailingCommaError, this gives fail only a message, with no position or hint.
 */
public fun JsonTokenReader.throwNonFiniteNumberError(value: Number): Nothing {
    fail("Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification")
}

/**
 * Uses the context's interceptor when it is a DelayScheduler; when there is no interceptor, or it
 * is another kind, MainDispatchers.defaultDelay is used.
 */
public fun CoroutineContext.getDefaultDelay(): DelayScheduler =
    this[ContinuationInterceptor] as? DelayScheduler ?: MainDispatchers.defaultDelay
