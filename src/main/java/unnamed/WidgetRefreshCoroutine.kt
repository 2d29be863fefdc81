/*
 * Runs many unrelated suspend bodies through one class. kind picks the body in invokeSuspend,
 * label records where a suspended body resumes, and the four slot fields carry each body's
 * captured inputs plus the values it must keep across a suspension. invoke calls create, which
 * copies every slot into the same slot of a fresh instance (some kinds put the invoke argument
 * into slotC or slotD), and then runs invokeSuspend on that copy with Unit. The largest body,
 * refreshWidget, checks that a refresh step belongs to its provider and then draws one widget
 * family from a shared snapshot, skipping the work when the new state equals the family's last
 * stored state. The other bodies cover an HTTPS fetch, mutex-guarded and transactional blocks,
 * checkout starts, a confirmation ledger, month loads and widget click actions, and most of them
 * report illegalState for a label they never set.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asContextElement
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.lifecycle.repeatOnLifecycle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.R
import com.fenlania.relax.data.db.AppDataBase_Impl
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskQuantityInfo
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.main.MainActivity
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasks
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksClickDispatchActivity
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksService
import com.fenlania.relax.feature.widgets.goal_detail.WidgetGoalDetail
import com.fenlania.relax.feature.widgets.month_tasks.WidgetMonthTasks
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTaskItem
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasks
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksClickDispatchActivity
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksService
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail
import com.fenlania.relax.feature.widgets.task_progress_trend.WidgetTaskProgressTrend
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks
import com.fenlania.relax.feature.widgets.today_timers.WidgetTodayTimers
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks
import com.fenlania.relax.feature.widgets.week_tasks.WidgetWeekTasks
import unnamed.CheckoutHost as SubscriptionCheckoutHostController
import unnamed.CheckoutSessionCoordinator as SubscriptionCheckoutCoordinator
import unnamed.TimerClickHandler as TimerActionHandler

import kotlin.collections.IntIterator
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLConnection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import androidx.room.InvalidationTracker
import androidx.room.withTransaction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.ensureActive

import org.json.JSONObject

/**
 * Suspend block whose body is selected by [kind]; [label] is the resume point of the
 * hand-written state machine and the slots hold the captured values of each body.
 */
class WidgetRefreshCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means not started, and each body sets it just before a
     * call that may suspend, so the next invokeSuspend continues after that call. Most bodies
     * report a label they never set through illegalState as a resume before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in invokeSuspend and is set once by a constructor. create turns any value
     * outside 0 to 16 into 17, which runs the timer click body in the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Besides captured input, this slot holds values that must outlive a suspension, such as the
     * held Mutex in kind 5, the saved cancellation in kind 1 and the LiveDataScope in kind 8.
     * create writes the invoke argument here for kinds 2, 6, 7, 9, 11, 13 and 15.
     */
    @JvmField
    var slotC: Any? = null

    /**
     * Fixed by each constructor. create passes it unchanged into slotE of the new instance, as it
     * does for slotD and slotF unless the invoke argument replaces slotD.
     */
    @JvmField
    val slotE: Any?

    @JvmField
    var slotD: Any? = null

    /**
     * Captured input whose meaning depends on kind. Kind 13 reads it as the table names passed to
     * createFlow.
     */
    @JvmField
    val slotF: Any?

    constructor(
        runtime: TimerNotificationScheduler,
        key: OwnerEpoch,
        block: Function2<*, *, *>,
        identity: SessionIdentity?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        // Kind 12 layout. slotD is the scheduler whose application context leads to the database,
        // slotE is the OwnerEpoch key for the gate, slotF is the block, and slotC is the identity,
        // which may be null and is handed to the block as it is.
        kind = 12
        slotD = runtime
        slotE = key
        slotF = block
        slotC = identity
    }

    /**
     * Body of kind 13: the table observer flow. slotD is the database's InvalidationTracker, slotF
     * the table names and slotC the collector; Room's public createFlow does the counting and the
     * trigger sync, and every set of invalidated tables it emits goes to the collector. The flow
     * does not end, so the body never returns a value.
     */
    private fun observeTables(R: Any?): Any? {
        CommonUtils5.throwIfFailed(R)
        // Any label other than 0 means the collection has returned through a resume, and the
        // resumed value goes straight back to the caller.
        if (label != 0) {
            return R
        }
        val tracker = slotD as InvalidationTracker
        val collector = slotC as FlowCollector<Set<String>>
        // Label 1 is set before collection starts, so a resume after a suspension inside collect
        // lands in the branch above instead of opening a second flow.
        label = 1
        return suspend { tracker.createFlow(*(slotF as Array<String>)).collect(collector) }.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Body of kind 16. slotD is the RefreshWidgetsStep placed by create, slotE is the provider,
     * slotF is the Context and slotC is an optionally admitted identity. The step's kind must
     * equal the provider's kind; otherwise illegalState is reported and null returned. On a match
     * it reads the snapshot and targets once and picks the widget family by the kind's ordinal: 0
     * today tasks, 1 today timers, 2 today to-do tasks, 3 week tasks, 4 month tasks, 5 to 8 the
     * task detail, weekly check-in, progress trend and goal detail widgets, 9 progress tasks, 10
     * check-in tasks and 11 task timer. It returns Unit or the suspension marker.
     */
    private fun refreshWidget(M: Any?): Any? {
        val job = slotD as RefreshWidgetsStep
        val state = label
        val unit = Unit
        if (state != 0) {
            // Only label 1 is ever set here. Reaching it means the suspended family update has
            // finished, so after throwIfFailed the body only returns Unit.
            if (state == 1) {
                CommonUtils5.throwIfFailed(M)
                return unit
            }
            ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CommonUtils5.throwIfFailed(M)
        val widgetKind = job.kind
        val provider = slotE as WidgetRefreshProvider
        val registry = WidgetRegistry.registry
        if (widgetKind == provider.kind) {
            val context = slotF as Context
            val snapshot = job.snapshot
            val reason = snapshot.reason
            val displayKey = snapshot.language
            val owner = snapshot.ownerUserId
            val epoch = snapshot.ownerEpoch
            val appearance = snapshot.subscription
            val today = snapshot.date
            val targets = job.targets
            val targetIds = targets.appWidgetIds
            val admittedIdentity = slotC as SessionIdentity?
            label = 1
            // Label 1 was set once, before the branch runs. If a branch suspends, its resume takes
            // the state 1 path above, so nothing after the suspending call is run again.
            val ordinal = widgetKind.ordinal
            val inline = CollectionMode.Inline
            val cached = CollectionMode.MaterializedCache
            val suspended: Any = COROUTINE_SUSPENDED
            var result: Any? = null
            // The two labelled runs give two exits. return@select falls through to result = unit,
            // while return@done keeps whatever result already holds; that is how a suspension
            // marker reaches the check after the block.
            run done@{
                run select@{
                    when (ordinal) {
                        0 -> {
                            // For today tasks the dispatcher's updateLocked does all the work. A
                            // suspended call leaves through done, so the marker is returned to the
                            // caller.
                            result = suspend { WidgetTodayTasks.widgetDispatcher.updateLocked(context, snapshot, targets) }.startCoroutineUninterceptedOrReturn(this)
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        1 -> {
                            val previousState = WidgetTodayTimers.lastState
                            val manager = AppWidgetManager.getInstance(context)
                            val widgetIds = targets.appWidgetIds.toIntArray()
                            // With no target ids there is nothing to draw, and lastState is left
                            // as it was.
                            if (widgetIds.size == 0) {
                                return@select
                            }
                            val records = snapshot.allDetailGoals
                            val day = snapshot.date
                            val minutesFormat = context.getString(R.string.time_duration_minutes_short)
                            val hoursMinutesFormat = context.getString(R.string.time_duration_hours_minutes_short)
                            val formats = WidgetTodayTimersFormats(minutesFormat, hoursMinutesFormat)
                            // Minutes are summed over all detail goals' records, once for the
                            // snapshot date and once for the day before.
                            val todayMinutes = WidgetFunctions.timerMinutesOn(day, records)
                            val yesterday: LocalDate = day.minusDays(1L)
                            val yesterdayMinutes = WidgetFunctions.timerMinutesOn(yesterday, records)
                            // The comparison state holds only the owner, the day, the language and
                            // the two minute totals. A change elsewhere that leaves these equal is
                            // skipped by the check below.
                            val newState = TodayTimersWidgetUpdateSnapshot(snapshot.ownerUserId, day, snapshot.language, todayMinutes, yesterdayMinutes)
                            // Whole hours decide the trend, not minutes. For example, 135 minutes
                            // today and 50 yesterday give 2 and 0 hours: an Increase of 2 hours,
                            // shown as formatMinutes(120). 119 and 61 both give 1 hour, so the
                            // trend is None even though the minutes differ.
                            val todayHours = todayMinutes / 60
                            val yesterdayHours = yesterdayMinutes / 60
                            val direction = if (todayHours > yesterdayHours) TrendDirection.Increase
                            else if (todayHours < yesterdayHours) TrendDirection.Decrease else TrendDirection.None
                            val difference = Math.abs(todayHours - yesterdayHours)
                            val unchanged = TrendUnchanged
                            val trend: Any
                            // The difference is multiplied back by 60, so the trend text is always
                            // a whole number of hours.
                            when (direction.ordinal) {
                                0 -> trend = TrendUp(ResultUnwrapper.formatMinutes(difference * 60, formats))
                                1 -> trend = TrendDown(ResultUnwrapper.formatMinutes(difference * 60, formats))
                                2 -> trend = unchanged
                                else -> {
                                    ErrorReporter2.noWhenBranchMatched()
                                    return@select
                                }
                            }
                            val todayText = ResultUnwrapper.formatMinutes(todayMinutes, formats)
                            val yesterdayText = ResultUnwrapper.formatMinutes(yesterdayMinutes, formats)
                            trend.equals(unchanged)
                            val lastState = WidgetTodayTimers.lastState
                            val forced = targets.isForced()
                            // This skip rule is shared with the families below. Unless the
                            // snapshot's reason forces a render or the targets are forced, a state
                            // equal to the last stored one means no drawing at all.
                            if (!RefreshReasons.forcesRender(snapshot.reason) && ObjectEquality.areEqual(lastState, newState) && !forced) {
                                return@select
                            }
                            // lastState is cleared before drawing and before the epoch check. If
                            // the epoch turns out stale or drawing throws, the next refresh finds
                            // no cached state and draws.
                            WidgetTodayTimers.lastState = null
                            val views = RemoteViews(context.packageName, R.layout.widget_today_timers)
                            views.setTextViewText(R.id.todayLabel, context.getString(R.string.widget_today_timers_today))
                            views.setTextViewText(R.id.yesterdayLabel, context.getString(R.string.widget_today_timers_yesterday))
                            views.setTextViewText(R.id.todayValue, todayText)
                            views.setTextViewText(R.id.yesterdayValue, yesterdayText)
                            // Visibility 0 is View.VISIBLE. TrendUp shows the up icon with the
                            // increase color and its text, and TrendDown shows the down icon with
                            // the decrease color.
                            if (trend is TrendUp) {
                                views.setViewVisibility(R.id.trendIcon, 0)
                                views.setViewVisibility(R.id.trendText, 0)
                                views.setImageViewResource(R.id.trendIcon, R.drawable.ic_up_green)
                                views.setTextColor(R.id.trendText, context.getColor(R.color.widget_today_timers_increase))
                                views.setTextViewText(R.id.trendText, trend.text)
                            } else if (trend is TrendDown) {
                                views.setViewVisibility(R.id.trendIcon, 0)
                                views.setViewVisibility(R.id.trendText, 0)
                                views.setImageViewResource(R.id.trendIcon, R.drawable.ic_down_orange)
                                views.setTextColor(R.id.trendText, context.getColor(R.color.widget_today_timers_decrease))
                                views.setTextViewText(R.id.trendText, trend.text)
                            } else {
                                if (!trend.equals(unchanged)) {
                                    ErrorReporter2.noWhenBranchMatched()
                                    return@select
                                }
                                // 4 is View.INVISIBLE: for an unchanged trend the icon and text
                                // are hidden but keep their space in the layout.
                                views.setViewVisibility(R.id.trendIcon, 4)
                                views.setViewVisibility(R.id.trendText, 4)
                            }
                            val range = StatisticsPeriod.DAILY
                            val statisticsArgs = Statistics(range, true)
                            val tab = MainTab.STATISTICS
                            // A tap anywhere on the widget opens the main screen on the statistics
                            // tab with a daily range, tagged today_timers and root.
                            views.setOnClickPendingIntent(
                                R.id.widgetRoot,
                                WidgetCalendarUtils.getWidgetActivity(
                                    context,
                                    RouteIntents.createInAppIntent(context, MainNavigationRequest(tab, null, null, statisticsArgs, null, 6)),
                                    "today_timers",
                                    "root",
                                ),
                            )
                            val epochStore = WidgetRefreshEpoch.epochStore
                            // Drawing happens only while the snapshot's ownerEpoch is still
                            // current. A stale snapshot draws nothing and leaves lastState null.
                            if (WidgetRefreshEpoch.isCurrentEpoch(context, snapshot.ownerEpoch)) {
                                manager.updateAppWidget(widgetIds, views)
                                // After a forced update the cached state stays null, so the next
                                // unforced refresh draws again even when nothing changed.
                                if (!targets.isForced()) {
                                    WidgetTodayTimers.lastState = newState
                                }
                            }
                            return@select
                        }
                        2 -> {
                            // Today to-do tasks delegate to updateWidgetAsync the same way family
                            // 0 delegates to updateLocked.
                            result = suspend { WidgetTodayTodoTasks.widgetDispatcher.updateWidgetAsync(context, snapshot, targets) }.startCoroutineUninterceptedOrReturn(this)
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        3 -> {
                            val previousState = WidgetWeekTasks.lastState
                            val forced = targets.isForced()
                            val goals = snapshot.todoDetailGoals
                            // The appearance enters the state as its isPro and source pair, so a
                            // change to either forces the week widgets to redraw.
                            val weekAppearance = ProOverlaySnapshot(appearance.isPro, appearance.source)
                            val weekStart = snapshot.startOfWeek
                            val newState = WidgetWeekTasksUpdateSnapshot(owner, goals, weekAppearance, today, weekStart, displayKey)
                            val lastState = WidgetWeekTasks.lastState
                            if (!RefreshReasons.forcesRender(reason) && ObjectEquality.areEqual(lastState, newState) && !forced) {
                                return@select
                            }
                            val manager = AppWidgetManager.getInstance(context)
                            val widgetIds = targetIds.toIntArray()
                            if (widgetIds.size == 0) {
                                return@select
                            }
                            val epochStore = WidgetRefreshEpoch.epochStore
                            // Here lastState is cleared only after the epoch check passes, so a
                            // stale epoch leaves the previous cached state in place.
                            if (WidgetRefreshEpoch.isCurrentEpoch(context, epoch)) {
                                WidgetWeekTasks.lastState = null
                                // Example: with today a Thursday and weekStart MONDAY, weekFirst
                                // is the Monday three days earlier and weekLast is the Sunday six
                                // days after it.
                                val weekFirst = today.with(TemporalAdjusters.previousOrSame(weekStart))
                                val weekLast = weekFirst.plusDays(6L)
                                val window = MonthGridBuilder.build(today, weekStart, goals, weekFirst, weekLast)
                                val focus = window.focusedDate
                                val windowWeekStart = window.startOfWeek
                                // Cells start from the window's own focus and weekStart, not from
                                // today, so the drawn week follows whatever MonthGridBuilder.build
                                // chose.
                                val firstDay = focus.with(TemporalAdjusters.previousOrSame(windowWeekStart))
                                val range = 0 until 7
                                // Seven cells are built, one per day from firstDay.
                                // collectionSizeOrDefault only sets the list's starting capacity.
                                val cells = ArrayList<CalendarWidgetDayPlan>(CollectionSizes.collectionSizeOrDefault(range, 10))
                                val rangeIterator = range.iterator()
                                while (true) {
                                    val dayIterator = rangeIterator as IntIterator
                                    if (!dayIterator.hasNext()) {
                                        break
                                    }
                                    val date = firstDay.plusDays(dayIterator.nextInt().toLong())
                                    val calendarDay = window.daysByDate.get(date) as DayEntries?
                                    var tasks: List<*>?
                                    if (calendarDay != null) {
                                        tasks = calendarDay.tasks
                                    } else {
                                        tasks = null
                                    }
                                    if (tasks == null) {
                                        // A date missing from window.days is drawn with emptyList() as
                                        // its task list, so it still gets a cell and slots.
                                        tasks = emptyList<Any?>()
                                    }
                                    val taskCount = DecompiledHelpers.nextIndex(tasks)
                                    // inMonth compares year and month with the focus date, and
                                    // isToday compares the date with focus, not with the system
                                    // clock.
                                    val inMonth = ObjectEquality.areEqual(YearMonth.from(date), YearMonth.from(focus))
                                    val isToday = date.equals(focus)
                                    // buildTimeline receives 6 and the day's tasks; the slot list it
                                    // returns decides how many items the day container gets.
                                    val slots = DecompiledHelpers.buildTimeline(6, tasks)
                                    cells.add(CalendarWidgetDayPlan(date, inMonth, isToday, taskCount, slots))
                                }
                                val cellSequence = cells.asSequence()
                                val expand = MultiActionFunction(13, window)
                                val bars = cellSequence.flatMap { expand.invoke(it) as Sequence<Any?> }
                                val barIterator = bars.filterIsInstance<CalendarTaskSlotFacts>().iterator()
                                val taskIds: Set<*>
                                if (!barIterator.hasNext()) {
                                    taskIds = emptySet<Any?>()
                                } else {
                                    val firstBar = barIterator.next() as CalendarTaskSlotFacts
                                    val firstId = firstBar.payload.taskId
                                    if (!barIterator.hasNext()) {
                                        taskIds = setOf(firstId)
                                    } else {
                                        val set = LinkedHashSet<Any?>()
                                        set.add(firstId)
                                        while (barIterator.hasNext()) {
                                            val bar = barIterator.next() as CalendarTaskSlotFacts
                                            set.add(bar.payload.taskId)
                                        }
                                        taskIds = set
                                    }
                                }
                                taskIds.size
                                // Every target widget gets its own RemoteViews built from the same
                                // cells; only the pro overlay call and the final update use the
                                // widget id.
                                for (widgetId in widgetIds) {
                                    val containerIds = WeekTasksViews.dayContainerIds
                                    val views = RemoteViews(context.packageName, R.layout.widget_week_tasks)
                                    views.setOnClickPendingIntent(
                                        R.id.widgetRoot,
                                        WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, focus), "week_tasks", "root"),
                                    )
                                    // The month label is formatted with the first locale of the
                                    // current resource configuration, not with the snapshot's
                                    // language.
                                    val languageTag = context.resources.configuration.locales.get(0).toLanguageTag()
                                    views.setTextViewText(R.id.month, DateTimeUtils.formatMonthAbbrev(languageTag, focus))
                                    val cellCount = cells.size
                                    var position = 0
                                    var index = 0
                                    while (position < cellCount) {
                                        val cell = cells.get(position)
                                        position++
                                        val nextIndex = index + 1
                                        if (index < 0) {
                                            throw ArithmeticException("Index overflow has happened.")
                                        }
                                        // Cell i goes into dayContainerIds[i]. With seven cells
                                        // the list needs at least seven ids, or get throws.
                                        val containerId = (WeekTasksViews.dayContainerIds.get(index) as Number).toInt()
                                        // The container is emptied, and then the weekday header,
                                        // the date and the task rows are appended in that order.
                                        views.removeAllViews(containerId)
                                        val dayViews = RemoteViews(context.packageName, R.layout.widget_shared_calendar_day_of_week)
                                        val resources = context.resources
                                        val date = cell.date
                                        val dayOfWeek = date.dayOfWeek
                                        dayViews.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.getWeekDaySimpleText(resources, dayOfWeek))
                                        val dayOfWeek1 = date.dayOfWeek
                                        val sunday = DayOfWeek.SUNDAY
                                        // Saturday and Sunday headers are drawn in a fixed grey;
                                        // other weekdays keep the layout's color.
                                        if (dayOfWeek1 == sunday || date.dayOfWeek == DayOfWeek.SATURDAY) {
                                            dayViews.setTextColor(R.id.dayOfWeek, Color.parseColor("#8c8c8c"))
                                        }
                                        views.addView(containerId, dayViews)
                                        val dateViews = RemoteViews(context.packageName, R.layout.widget_shared_calendar_date)
                                        dateViews.setTextViewText(R.id.date, date.dayOfMonth.toString())
                                        // The focus date gets text color -1 (Color.WHITE) on the
                                        // current-date background. Weekend dates other than the
                                        // focus get the grey, and the remaining dates keep the
                                        // layout defaults.
                                        if (cell.isToday) {
                                            dateViews.setTextColor(R.id.date, -1)
                                            dateViews.setInt(
                                                R.id.date,
                                                "setBackgroundResource",
                                                R.drawable.widget_calendar_current_date_background,
                                            )
                                        } else if (date.dayOfWeek == sunday || date.dayOfWeek == DayOfWeek.SATURDAY) {
                                            dateViews.setTextColor(R.id.date, Color.parseColor("#8c8c8c"))
                                        }
                                        views.addView(containerId, dateViews)
                                        for (slot in cell.visibleRows as List<DaySlotRow>) {
                                            val isTask = slot is Task2
                                            val placeholder = TaskSpanType.PLACEHOLDER
                                            val start = TaskSpanType.START
                                            val end = TaskSpanType.END
                                            val single = TaskSpanType.SINGLE
                                            val more = TaskSpanType.MORE
                                            // A Task2 row takes its barKind ordinal 0 to 3 as
                                            // START, MIDDLE, END or SINGLE. EmptySegmentItem
                                            // becomes PLACEHOLDER, and both MoreItem and
                                            // SegmentPlaceholder become MORE. Any other row type
                                            // reports noWhenBranchMatched and ends the whole body
                                            // with null.
                                            val shape: TaskSpanType
                                            if (isTask) {
                                                when ((slot as Task2).barKind.ordinal) {
                                                    0 -> shape = start
                                                    1 -> shape = TaskSpanType.MIDDLE
                                                    2 -> shape = end
                                                    3 -> shape = single
                                                    else -> {
                                                        ErrorReporter2.noWhenBranchMatched()
                                                        return null
                                                    }
                                                }
                                            } else if (slot is EmptySegmentItem) {
                                                shape = placeholder
                                            } else {
                                                if (slot !is MoreItem && slot !is SegmentPlaceholder) {
                                                    ErrorReporter2.noWhenBranchMatched()
                                                    return null
                                                }
                                                shape = more
                                            }
                                            var title: String?
                                            if (isTask) {
                                                title = (slot as Task2).payload.title
                                            } else {
                                                if (slot !is EmptySegmentItem && slot !is MoreItem && slot !is SegmentPlaceholder) {
                                                    ErrorReporter2.noWhenBranchMatched()
                                                    return null
                                                }
                                                title = null
                                            }
                                            // Title and theme color come only from a Task2
                                            // payload. Every other accepted row type leaves both
                                            // null, and the title is then set or hidden according
                                            // to the shape.
                                            val color: Int?
                                            if (isTask) {
                                                color = (slot as Task2).payload.themeColorArgb
                                            } else {
                                                if (slot !is EmptySegmentItem && slot !is MoreItem && slot !is SegmentPlaceholder) {
                                                    ErrorReporter2.noWhenBranchMatched()
                                                    return null
                                                }
                                                color = null
                                            }
                                            // extraCount is the number shown after + on a MORE
                                            // row: hiddenSlotRows for MoreItem, count for
                                            // SegmentPlaceholder, and 0 for task and empty rows.
                                            val extraCount: Int
                                            if (slot is MoreItem) {
                                                extraCount = slot.hiddenSlotRows
                                            } else if (slot is SegmentPlaceholder) {
                                                extraCount = slot.count
                                            } else {
                                                if (!isTask && slot !is EmptySegmentItem) {
                                                    ErrorReporter2.noWhenBranchMatched()
                                                    return null
                                                }
                                                extraCount = 0
                                            }
                                            val itemViews = RemoteViews(context.packageName, R.layout.widget_week_tasks_item)
                                            // One density-scaled pixel of padding goes on the left
                                            // for START, SINGLE and MORE and on the right for END,
                                            // SINGLE and MORE, so MIDDLE rows get none. Density
                                            // 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3 px;
                                            // density 1.0 gives 1 px.
                                            itemViews.setViewPadding(
                                                R.id.taskItem,
                                                if (shape != start && shape != single && shape != more) 0
                                                else (Resources.getSystem().displayMetrics.density * 1.0f + 0.5f).toInt(),
                                                0,
                                                if (shape != end && shape != single && shape != more) 0
                                                else (Resources.getSystem().displayMetrics.density * 1.0f + 0.5f).toInt(),
                                                0,
                                            )
                                            // A placeholder row is still added to the container,
                                            // but its background, color strip and title are all
                                            // set to 8, View.GONE, so nothing in it is visible.
                                            if (shape == placeholder) {
                                                itemViews.setViewVisibility(R.id.background, 8)
                                                itemViews.setViewVisibility(R.id.themeColorView, 8)
                                                itemViews.setViewVisibility(R.id.title, 8)
                                            } else {
                                                val background: Int
                                                // Ordinals 0 to 4 pick the start, middle, end,
                                                // single-day and more backgrounds. Ordinal 5 is
                                                // treated as the placeholder, which the branch above
                                                // has already taken.
                                                when (shape.ordinal) {
                                                    0 -> background = R.drawable.widget_week_tasks_cross_days_task_start_background
                                                    1 -> background = R.drawable.widget_week_tasks_cross_days_task_middle_background
                                                    2 -> background = R.drawable.widget_week_tasks_cross_days_task_end_background
                                                    3 -> background = R.drawable.widget_week_tasks_single_day_task_background
                                                    4 -> background = R.drawable.widget_month_tasks_more_background
                                                    5 -> {
                                                        ErrorReporter2.illegalState("placeholder handled before background selection")
                                                        return null
                                                    }
                                                    else -> {
                                                        ErrorReporter2.noWhenBranchMatched()
                                                        return null
                                                    }
                                                }
                                                itemViews.setViewVisibility(R.id.background, 0)
                                                itemViews.setImageViewResource(R.id.background, background)
                                                val sdk = Build.VERSION.SDK_INT
                                                // RemoteViews.setColorStateList exists only from API
                                                // 31, so older devices keep the drawable's own
                                                // color, and MORE rows are never tinted. A row
                                                // without a theme color is tinted with a fixed RGB
                                                // value.
                                                if (sdk >= 31 && shape != more) {
                                                    itemViews.setColorStateList(
                                                        R.id.background,
                                                        "setImageTintList",
                                                        ColorStateList.valueOf(if (color != null) color else Color.rgb(108, 140, 255)),
                                                    )
                                                }
                                                // Only START and SINGLE rows show the theme color
                                                // strip, tinted the same way on API 31 and up; every
                                                // other shape hides it.
                                                if (shape != single && shape != start) {
                                                    itemViews.setViewVisibility(R.id.themeColorView, 8)
                                                } else {
                                                    itemViews.setImageViewResource(
                                                        R.id.themeColorView,
                                                        R.drawable.widget_week_tasks_task_bar_background,
                                                    )
                                                    itemViews.setViewVisibility(R.id.themeColorView, 0)
                                                    if (sdk >= 31) {
                                                        itemViews.setColorStateList(
                                                            R.id.themeColorView,
                                                            "setImageTintList",
                                                            ColorStateList.valueOf(if (color != null) color else Color.rgb(108, 140, 255)),
                                                        )
                                                    }
                                                }
                                                if (shape == more) {
                                                    itemViews.setTextColor(R.id.title, Color.parseColor("#8c8c8c"))
                                                }
                                                // Titles show only at a bar's start, on single-day
                                                // bars and on the More item. More shows extraCount
                                                // after "+"; the others fall back to
                                                // R.string.unnamed when blank.
                                                if (shape != single && shape != start && shape != more) {
                                                    itemViews.setViewVisibility(R.id.title, 8)
                                                } else {
                                                    itemViews.setViewVisibility(R.id.title, 0)
                                                    if (shape == more) {
                                                        title = "+$extraCount"
                                                    } else {
                                                        val titleResources = context.resources
                                                        if (title == null || title.length == 0) {
                                                            title = titleResources.getString(R.string.unnamed)
                                                        }
                                                    }
                                                    itemViews.setTextViewText(R.id.title, title)
                                                }
                                            }
                                            views.addView(containerId, itemViews)
                                        }
                                        index = nextIndex
                                    }
                                    // The pro overlay is applied to the finished views under this
                                    // widget's id, and then only this widget is updated.
                                    RelaxUtils.applyProOverlay(context, views, appearance, "week_tasks", widgetId.toString())
                                    manager.updateAppWidget(widgetId, views)
                                }
                                // A forced refresh leaves lastState null. Otherwise the new state
                                // is stored, and the branch leaves through done with result
                                // already set to Unit.
                                if (!forced) {
                                    WidgetWeekTasks.lastState = newState
                                    result = unit
                                    return@done
                                }
                            }
                            return@select
                        }
                        4 -> {
                            val previousState = WidgetMonthTasks.lastSnapshot
                            // Month tasks are drawn by updateMonthWidget as a plain call, so this
                            // branch never suspends.
                            updateMonthWidget(context, snapshot, targets)
                            return@select
                        }
                        5 -> {
                            val previousState = WidgetTaskDetail.sharedState
                            val background = Dispatchers.Default
                            // Kinds 5 to 8 share one ir6 job run with Dispatchers.Main.immediate through hj3.A. The
                            // last argument picks the variant: 1 here, then 3, 2 and 0 below. Any
                            // non-suspended result is reported as unit.
                            result = RelaxUtils.runInContext(Dispatchers.Main.immediate, WidgetUpdateCoroutine(context, snapshot, targets, null, 1), this)
                            if (result !== suspended) {
                                result = unit
                            }
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        6 -> {
                            val previousState = WidgetTaskWeeklyCheckIn.scope
                            val background = Dispatchers.Default
                            result = RelaxUtils.runInContext(Dispatchers.Main.immediate, WidgetUpdateCoroutine(context, snapshot, targets, null, 3), this)
                            if (result !== suspended) {
                                result = unit
                            }
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        7 -> {
                            val previousState = WidgetTaskProgressTrend.stateHolder
                            val background = Dispatchers.Default
                            result = RelaxUtils.runInContext(Dispatchers.Main.immediate, WidgetUpdateCoroutine(context, snapshot, targets, null, 2), this)
                            if (result !== suspended) {
                                result = unit
                            }
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        8 -> {
                            val previousState = WidgetGoalDetail.lastState
                            val background = Dispatchers.Default
                            result = RelaxUtils.runInContext(Dispatchers.Main.immediate, WidgetUpdateCoroutine(context, snapshot, targets, null, 0), this)
                            if (result !== suspended) {
                                result = unit
                            }
                            if (result === suspended) {
                                return@done
                            }
                            return@select
                        }
                        9 -> {
                            val previousState = WidgetProgressTasks.lastState
                            val manager = AppWidgetManager.getInstance(context)
                            val widgetIds = targetIds.toIntArray()
                            if (widgetIds.size == 0) {
                                return@select
                            }
                            // Loads each target widget's configured task ids. LoadSuccess carries
                            // a map from widget id to its selected list, and getValue later reads
                            // it for every id, so it must hold an entry for each target or
                            // NoSuchElementException is thrown.
                            val lookup = SearchRouteHelpers.mapCodePoints(widgetIds, WidgetInstanceLookup(context, snapshot, 3))
                            if (lookup is LoadSuccess) {
                                val configuredTasks = lookup.values
                                val capacity = MapUtil.mapCapacity(widgetIds.size)
                                // The map capacity is raised to at least 16, and the layouts are
                                // stored in widget id order.
                                val layouts: MutableMap<Int, WidgetLayoutMode> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                                for (widgetId in widgetIds) {
                                    val sizeManager = AppWidgetManager.getInstance(context)
                                    val portrait: Int
                                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In
                                    // portrait the width is the widget option's min width and the
                                    // height its max height; otherwise the max width and min
                                    // height are read. A missing option counts as 0.
                                    if (context.resources.configuration.orientation == 1) {
                                        portrait = 1
                                    } else {
                                        portrait = 0
                                    }
                                    val width: Int
                                    if (portrait != 0) {
                                        width = sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinWidth", 0)
                                    } else {
                                        width = sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxWidth", 0)
                                    }
                                    val height = if (portrait != 0)
                                        sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxHeight", 0)
                                    else sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinHeight", 0)
                                    // A width of 300 or more picks TwoColumn;
                                    // anything less picks SingleColumn.
                                    layouts.put(
                                        widgetId,
                                        if (Pair(width, height).first >= 300) WidgetLayoutMode.Comfortable
                                        else WidgetLayoutMode.Compact,
                                    )
                                }
                                val goals = snapshot.todoDetailGoals
                                val weekStart = snapshot.startOfWeek
                                val progressTasks = ArrayList<Any?>()
                                // Progress rows come from every detail goal's root tasks in goal
                                // order. Only tasks with quantity info produce a row, so a
                                // selected task without quantity info never appears in any widget.
                                for (goalEntry in goals as Iterable<GoalDetail>) {
                                    val goalTasks = ArrayList<Any?>()
                                    for (entry in goalEntry.rootTasks as Iterable<DetailTaskTree>) {
                                        val quantity: TaskQuantityInfo? = entry.quantityInfo
                                        val task: Task = entry.task
                                        val data: ProgressTaskData?
                                        if (quantity == null) {
                                            data = null
                                        } else {
                                            val taskId: UUID = task.id
                                            var title: String? = task.title
                                            val resources = context.resources
                                            // A null or empty task title falls back to
                                            // R.string.unnamed.
                                            if (title == null || title.length == 0) {
                                                title = resources.getString(R.string.unnamed)
                                            }
                                            val progressText = TextFormats.progressText(
                                                DetailTaskTree.progressOf(entry, today, weekStart),
                                                quantity.endValue,
                                                quantity.progressUnit,
                                            )
                                            // The float progress is truncated toward zero, so 66.9
                                            // becomes 66. It is clamped to 0..100 only later, when
                                            // the rows are built for each widget.
                                            val percent = entry.getProgressFloat(today, weekStart).toInt()
                                            val themeColor: GoalThemeColor? = goalEntry.goal.themeColor
                                            val colorValue = if (themeColor != null) themeColor.argb else null
                                            val ownerUserId = task.userId
                                            data = ProgressTaskData(taskId, title, progressText, percent, colorValue, ownerUserId)
                                        }
                                        if (data != null) {
                                            goalTasks.add(data)
                                        }
                                    }
                                    progressTasks.addAll(goalTasks)
                                }
                                val dataCapacity = MapUtil.mapCapacity(widgetIds.size)
                                val widgetData = LinkedHashMap<Int, ProgressWidgetData>(if (dataCapacity >= 16) dataCapacity else 16)
                                for (widgetId in widgetIds) {
                                    // Rows keep the order of progressTasks, not the order of the
                                    // widget's selection. Selected ids with no matching progress
                                    // row are skipped without error.
                                    val selected = configuredTasks.getValue(widgetId) as List<*>
                                    val layout = layouts.getValue(widgetId) as WidgetLayoutMode
                                    val selectedSet = selected.toSet()
                                    val matching = ArrayList<Any?>()
                                    val taskCount = progressTasks.size
                                    var position = 0
                                    while (position < taskCount) {
                                        val item = progressTasks.get(position)
                                        position++
                                        if (selectedSet.contains((item as ProgressTaskData).id)) {
                                            matching.add(item)
                                        }
                                    }
                                    val rows = ArrayList<ProgressTaskRow>(CollectionSizes.collectionSizeOrDefault(matching, 10))
                                    val matchCount = matching.size
                                    var rowIndex = 0
                                    while (rowIndex < matchCount) {
                                        val item = matching.get(rowIndex)
                                        rowIndex++
                                        val data = item as ProgressTaskData
                                        val rowId = data.id.toString()
                                        val title = data.title
                                        val progressText = data.progressText
                                        // coerceIn keeps the bar in range: 130 becomes 100, -5
                                        // becomes 0, and 42 stays 42.
                                        val percent = data.percent.coerceIn(0, 100)
                                        val color = data.color
                                        val ownerUserId = data.ownerUserId
                                        rows.add(ProgressTaskRow(percent, color, rowId, title, progressText, ownerUserId))
                                    }
                                    widgetData.put(widgetId, ProgressWidgetData(rows, layout))
                                }
                                val appearanceKey = ProOverlaySnapshot(appearance.isPro, appearance.source)
                                // The comparison state holds owner, date, week start, language,
                                // pro appearance and every widget's rows and layout, so a change
                                // in any of them causes a redraw.
                                val newState = ProgressTasksState(owner, today, snapshot.startOfWeek, displayKey, appearanceKey, widgetData)
                                val lastState = WidgetProgressTasks.lastState
                                val forced = targets.isForced()
                                if (!RefreshReasons.forcesRender(reason) && ObjectEquality.areEqual(lastState, newState) && !forced) {
                                    return@select
                                }
                                val epochStore = WidgetRefreshEpoch.epochStore
                                // With a stale epoch nothing is drawn and lastState is left
                                // untouched.
                                if (WidgetRefreshEpoch.isCurrentEpoch(context, epoch)) {
                                    WidgetProgressTasks.lastState = null
                                    val updates = ArrayList<ProgressWidgetUpdate>(widgetIds.size)
                                    for (widgetId in widgetIds) {
                                        val data = widgetData.getValue(widgetId) as ProgressWidgetData
                                        val rows = data.rows
                                        val items = ArrayList<WidgetProgressTaskItem>(CollectionSizes.collectionSizeOrDefault(rows, 10))
                                        val rowCount = rows.size
                                        var rowIndex = 0
                                        while (rowIndex < rowCount) {
                                            val row = rows.get(rowIndex) as ProgressTaskRow
                                            rowIndex++
                                            val rowId = row.id
                                            val title = row.title
                                            val progressText = row.progressText
                                            val percent = row.percent
                                            val color = row.color
                                            // Rows without a goal theme color are given a fixed
                                            // fallback color value before drawing.
                                            val colorValue = if (color != null) color else -9663233
                                            val ownerUserId = row.ownerUserId
                                            items.add(WidgetProgressTaskItem(rowId, title, progressText, ownerUserId, percent, colorValue))
                                        }
                                        val layout = data.layout
                                        val model = WidgetProgressTasksState(items, layout)
                                        val views: RemoteViews
                                        // An empty model gets the empty layout, whose whole root
                                        // opens this widget's configuration activity with
                                        // ACTION_APPWIDGET_CONFIGURE and the appWidgetId extra. No
                                        // list adapter and no item template are set.
                                        if (model.isEmpty) {
                                            val currentState = WidgetProgressTasks.lastState
                                            views = RemoteViews(context.packageName, R.layout.widget_progress_tasks_empty)
                                            val requestCode = WidgetProgressTasksConfigActivity.requestCode
                                            val intent = Intent(context, WidgetProgressTasksConfigActivity::class.java)
                                            intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE")
                                            intent.putExtra("appWidgetId", widgetId)
                                            views.setOnClickPendingIntent(
                                                R.id.widgetRoot,
                                                WidgetCalendarUtils.getWidgetActivity(context, intent, "progress_tasks", "configure", widgetId.toString()),
                                            )
                                        } else {
                                            val currentState = WidgetProgressTasks.lastState
                                            val layoutId: Int
                                            // Layout ordinal 0 uses the single-list layout and 1
                                            // uses the two-column layout; any other ordinal ends
                                            // the body with null.
                                            when (layout.ordinal) {
                                                0 -> layoutId = R.layout.widget_progress_tasks
                                                1 -> layoutId = R.layout.widget_progress_tasks_two_columns
                                                else -> {
                                                    ErrorReporter2.noWhenBranchMatched()
                                                    return null
                                                }
                                            }
                                            views = RemoteViews(context.packageName, layoutId)
                                            val requestCode = WidgetProgressTasksConfigActivity.requestCode
                                            val intent = Intent(context, WidgetProgressTasksConfigActivity::class.java)
                                            intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE")
                                            intent.putExtra("appWidgetId", widgetId)
                                            views.setOnClickPendingIntent(
                                                R.id.settingButton,
                                                WidgetCalendarUtils.getWidgetActivity(context, intent, "progress_tasks", "configure", widgetId.toString()),
                                            )
                                            if (Build.VERSION.SDK_INT >= 31) {
                                                // On API 31 and up the rows are passed inline as
                                                // RemoteCollectionItems, with stable ids taken from
                                                // each task id's hashCode, so neither the service
                                                // nor the cache is involved.
                                                val builder = RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true)
                                                val itemCount = items.size
                                                var itemIndex = 0
                                                while (itemIndex < itemCount) {
                                                    val item = items.get(itemIndex)
                                                    itemIndex++
                                                    builder.addItem(item.taskId.hashCode().toLong(), buildProgressTaskViews(context, widgetId, item))
                                                }
                                                views.setRemoteAdapter(R.id.taskList, builder.build())
                                            } else {
                                                // Below API 31 the list is served by
                                                // WidgetProgressTasksService. The intent carries the
                                                // widget id, owner and epoch, and its data is set to
                                                // its own URI form (toUri(1) is
                                                // Intent.URI_INTENT_SCHEME), so intents for
                                                // different widgets differ under filterEquals, which
                                                // ignores extras.
                                                val adapterIntent = Intent(context, WidgetProgressTasksService::class.java)
                                                    .putExtra("EXTRA_APP_WIDGET_ID", widgetId)
                                                adapterIntent.putExtra("widget_collection_owner", owner)
                                                adapterIntent.putExtra("widget_collection_epoch", epoch)
                                                adapterIntent.setData(Uri.parse(adapterIntent.toUri(1)))
                                                views.setRemoteAdapter(R.id.taskList, adapterIntent)
                                            }
                                            val dispatchRequestCode = WidgetProgressTasksClickDispatchActivity.INIT_MARKER
                                            val dispatchIntent = Intent(context, WidgetProgressTasksClickDispatchActivity::class.java)
                                            dispatchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                            // Row click fill-in intents are merged into this
                                            // template, which starts the click dispatch activity
                                            // with NEW_TASK and MULTIPLE_TASK.
                                            views.setPendingIntentTemplate(
                                                R.id.taskList,
                                                WidgetCalendarUtils.getWidgetTemplateActivity(context, dispatchIntent, "progress_tasks", widgetId.toString()),
                                            )
                                        }
                                        RelaxUtils.applyProOverlay(context, views, appearance, "progress_tasks", widgetId.toString())
                                        updates.add(ProgressWidgetUpdate(widgetId, model, views))
                                    }
                                    val mode = if (Build.VERSION.SDK_INT >= 31) inline else cached
                                    val cacheWriter = WidgetInstanceLookup(context, snapshot, 4)
                                    // Below SDK 31 the rows reach the list through the service
                                    // cache, so the cache is written for all widgets before any
                                    // widget is updated or notified. Only result ordinal 0 goes
                                    // on. Ordinal 1 throws AppStateException(10), and any other ordinal stops the
                                    // refresh with no widget touched.
                                    if (mode == cached) {
                                        val written = (cacheWriter.invoke(updates) as CommitOutcome2).ordinal
                                        if (written != 0) {
                                            if (written == 1) {
                                                throw AppStateException(10)
                                            }
                                            ErrorReporter2.noWhenBranchMatched()
                                            return null
                                        }
                                    }
                                    val updateCount = updates.size
                                    var updateIndex = 0
                                    while (updateIndex < updateCount) {
                                        val update = updates.get(updateIndex)
                                        updateIndex++
                                        val widgetId = update.widgetId
                                        manager.updateAppWidget(widgetId, update.views)
                                        // Only service-backed lists need
                                        // notifyAppWidgetViewDataChanged to reload their rows.
                                        // Inline collections and empty layouts are not notified.
                                        if (Build.VERSION.SDK_INT < 31 && !update.model.isEmpty) {
                                            manager.notifyAppWidgetViewDataChanged(widgetId, R.id.taskList)
                                        }
                                    }
                                    // Unlike families 1 and 3, the state is stored here even after
                                    // a forced refresh.
                                    WidgetProgressTasks.lastState = newState
                                    return@select
                                }
                                return@select
                            }
                            // BlockedResult ends the refresh with no drawing and no state
                            // change; any other lookup result raises vy0.b.
                            if (lookup is BlockedResult) {
                                return@select
                            }
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                        10 -> {
                            val previousState = WidgetCheckInTasks.stateStore
                            val manager = AppWidgetManager.getInstance(context)
                            val widgetIds = targetIds.toIntArray()
                            if (widgetIds.size == 0) {
                                return@select
                            }
                            // This is the same per-widget lookup as the progress family, with mode
                            // 0 instead of 3; its results are handled the same way.
                            val lookup = SearchRouteHelpers.mapCodePoints(widgetIds, WidgetInstanceLookup(context, snapshot, 0))
                            if (lookup is LoadSuccess) {
                                val configuredTasks = lookup.values
                                val capacity = MapUtil.mapCapacity(widgetIds.size)
                                val layouts: MutableMap<Int, WidgetLayoutMode> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                                for (widgetId in widgetIds) {
                                    val sizeManager = AppWidgetManager.getInstance(context)
                                    val portrait: Int
                                    if (context.resources.configuration.orientation == 1) {
                                        portrait = 1
                                    } else {
                                        portrait = 0
                                    }
                                    val width: Int
                                    if (portrait != 0) {
                                        width = sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinWidth", 0)
                                    } else {
                                        width = sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxWidth", 0)
                                    }
                                    val height = if (portrait != 0)
                                        sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxHeight", 0)
                                    else sizeManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinHeight", 0)
                                    // Only the width decides the layout. A width of 320 selects
                                    // WidgetLayoutMode.Comfortable, while 299 or a missing option
                                    // (0) selects Compact; the height does not affect the choice.
                                    layouts.put(
                                        widgetId,
                                        if (Pair(width, height).first >= 300) WidgetLayoutMode.Comfortable
                                        else WidgetLayoutMode.Compact,
                                    )
                                }
                                // The weekly grid is built once from all detail goals and shared
                                // by every widget. Each widget's model then filters it by that
                                // widget's own selection.
                                val entries = SharedHelpers.buildWeeklyTaskGrid(snapshot.todoDetailGoals, today, snapshot.startOfWeek, FactorySwitchFunction(context, 13))
                                val pendingEntries = ArrayList<Any?>()
                                val entryCount = entries.size
                                var position = 0
                                while (position < entryCount) {
                                    val entry = entries.get(position)
                                    position++
                                    val status = (entry as CheckInTaskRecord).cells.firstOrNull { it.date == today }?.status
                                    // A task counts as pending when its cell for today has status
                                    // Scheduled. Tasks with no cell for today, or with any other
                                    // status, are left out.
                                    val completed = status == WidgetCheckInTaskCellStatus.Done
                                    if (status == WidgetCheckInTaskCellStatus.Scheduled && !completed) {
                                        pendingEntries.add(entry.taskId)
                                    }
                                }
                                // The grid entries themselves do not enter the comparison state;
                                // they count only through this hash of the pending task ids. For
                                // example, a task moving from Scheduled to Done removes its id
                                // from the list, changes the list and normally its hash, and the
                                // widgets redraw.
                                val pendingHash = pendingEntries.hashCode()
                                val weekStart = snapshot.startOfWeek
                                val appearanceKey = ProOverlaySnapshot(appearance.isPro, appearance.source)
                                val configCapacity = MapUtil.mapCapacity(widgetIds.size)
                                val widgetConfigs = LinkedHashMap<Int, CheckInWidgetConfig>(if (configCapacity < 16) 16 else configCapacity)
                                for (widgetId in widgetIds) {
                                    val selected = configuredTasks.getValue(widgetId) as List<*>
                                    val layout = layouts.getValue(widgetId) as WidgetLayoutMode
                                    widgetConfigs.put(widgetId, CheckInWidgetConfig(selected, layout, pendingHash))
                                }
                                val newState = CheckInTasksState(owner, today, weekStart, displayKey, appearanceKey, widgetConfigs)
                                val lastState = WidgetCheckInTasks.stateStore
                                val forced = targets.isForced()
                                if (!RefreshReasons.forcesRender(reason) && ObjectEquality.areEqual(lastState, newState) && !forced) {
                                    return@select
                                }
                                val epochStore = WidgetRefreshEpoch.epochStore
                                if (WidgetRefreshEpoch.isCurrentEpoch(context, epoch)) {
                                    WidgetCheckInTasks.stateStore = null
                                    val updates = ArrayList<CheckInWidgetUpdate>(widgetIds.size)
                                    for (widgetId in widgetIds) {
                                        // The model for each widget combines the shared grid with
                                        // that widget's selected tasks, today and its layout; an
                                        // empty model takes the configuration layout below.
                                        val model = ParcelUtils2.buildCheckInTasks(
                                            entries,
                                            configuredTasks.getValue(widgetId) as List<*>,
                                            today,
                                            layouts.getValue(widgetId) as WidgetLayoutMode,
                                        )
                                        val views: RemoteViews
                                        if (model.isEmpty) {
                                            val currentState = WidgetCheckInTasks.stateStore
                                            views = RemoteViews(context.packageName, R.layout.widget_check_in_tasks_empty)
                                            val requestCode = WidgetCheckInTasksConfigActivity.requestCode
                                            val intent = Intent(context, WidgetCheckInTasksConfigActivity::class.java)
                                            intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE")
                                            intent.putExtra("appWidgetId", widgetId)
                                            views.setOnClickPendingIntent(
                                                R.id.widgetRoot,
                                                WidgetCalendarUtils.getWidgetActivity(context, intent, "check_in_tasks", "configure", widgetId.toString()),
                                            )
                                        } else {
                                            val currentState = WidgetCheckInTasks.stateStore
                                            views = RemoteViews(context.packageName, R.layout.widget_check_in_tasks)
                                            // The widget root opens the calendar at today's date,
                                            // and the date string is passed to getWidgetActivity
                                            // as an extra part.
                                            val rootIntent = TaskTimerWidgetHelper.buildCalendarIntent(context, today)
                                            val parts = arrayOf(today.toString())
                                            views.setOnClickPendingIntent(
                                                R.id.widgetRoot,
                                                WidgetCalendarUtils.getWidgetActivity(context, rootIntent, "check_in_tasks", "root", *parts),
                                            )
                                            val requestCode = WidgetCheckInTasksConfigActivity.requestCode
                                            val configIntent = Intent(context, WidgetCheckInTasksConfigActivity::class.java)
                                            configIntent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE")
                                            configIntent.putExtra("appWidgetId", widgetId)
                                            views.setOnClickPendingIntent(
                                                R.id.settingButton,
                                                WidgetCalendarUtils.getWidgetActivity(context, configIntent, "check_in_tasks", "configure", widgetId.toString()),
                                            )
                                            // Day labels come from model.dateHeaders.take(7), and
                                            // dayLabelIds needs an id for every index produced.
                                            val days = model.dateHeaders.take(7).iterator()
                                            var dayIndex = 0
                                            while (days.hasNext()) {
                                                val next = days.next()
                                                val nextIndex = dayIndex + 1
                                                if (dayIndex < 0) {
                                                    throw ArithmeticException("Index overflow has happened.")
                                                }
                                                val day = next as WidgetCheckInTasksDateHeaderItem
                                                val labelIds = WidgetCheckInTasks.DATE_HEADER_IDS
                                                val labelId = labelIds[dayIndex]
                                                val resources = context.resources
                                                val dayOfWeek = day.date.dayOfWeek
                                                views.setTextViewText(labelId, com.fenlania.relax.utils.StringUtils.getWeekDaySimpleText(resources, dayOfWeek))
                                                // Each header's text color and background resource
                                                // come from the model's date header, not from the
                                                // weekday.
                                                views.setTextColor(labelIds[dayIndex], day.textColor)
                                                views.setInt(labelIds[dayIndex], "setBackgroundResource", day.backgroundResId)
                                                dayIndex = nextIndex
                                            }
                                            if (Build.VERSION.SDK_INT >= 31) {
                                                val builder = RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true)
                                                val items = model.items
                                                val itemCount = items.size
                                                var itemIndex = 0
                                                while (itemIndex < itemCount) {
                                                    val item = items.get(itemIndex) as WidgetCheckInTaskItem
                                                    itemIndex++
                                                    builder.addItem(item.taskId.hashCode().toLong(), buildCheckInTaskViews(context, widgetId, item))
                                                }
                                                views.setRemoteAdapter(R.id.taskList, builder.build())
                                            } else {
                                                val cache = WidgetCheckInTasksService.itemsSerializer
                                                val adapterIntent = Intent(context, WidgetCheckInTasksService::class.java)
                                                    .putExtra("EXTRA_APP_WIDGET_ID", widgetId)
                                                adapterIntent.putExtra("widget_collection_owner", owner)
                                                adapterIntent.putExtra("widget_collection_epoch", epoch)
                                                // As in the progress family, the data URI keeps each
                                                // widget's adapter intent distinct, since extras
                                                // alone do not.
                                                adapterIntent.setData(Uri.parse(adapterIntent.toUri(1)))
                                                views.setRemoteAdapter(R.id.taskList, adapterIntent)
                                            }
                                            val dispatchRequestCode = WidgetCheckInTasksClickDispatchActivity.INIT_MARKER
                                            val dispatchIntent = Intent(context, WidgetCheckInTasksClickDispatchActivity::class.java)
                                            dispatchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                            views.setPendingIntentTemplate(
                                                R.id.taskList,
                                                WidgetCalendarUtils.getWidgetTemplateActivity(context, dispatchIntent, "check_in_tasks", widgetId.toString()),
                                            )
                                        }
                                        RelaxUtils.applyProOverlay(context, views, appearance, "check_in_tasks", widgetId.toString())
                                        updates.add(CheckInWidgetUpdate(widgetId, model, views))
                                    }
                                    val mode = if (Build.VERSION.SDK_INT >= 31) inline else cached
                                    val cacheWriter = WidgetInstanceLookup(context, snapshot, 1)
                                    // Below API 31 the service cache is written for all widgets
                                    // first, using WidgetInstanceLookup mode 1. Ordinal 1 raises
                                    // AppStateException(10), and any other non-zero ordinal ends
                                    // with null before any widget is drawn.
                                    if (mode == cached) {
                                        val written = (cacheWriter.invoke(updates) as CommitOutcome2).ordinal
                                        if (written != 0) {
                                            if (written == 1) {
                                                throw AppStateException(10)
                                            }
                                            ErrorReporter2.noWhenBranchMatched()
                                            return null
                                        }
                                    }
                                    val updateCount = updates.size
                                    var updateIndex = 0
                                    while (updateIndex < updateCount) {
                                        val update = updates.get(updateIndex)
                                        updateIndex++
                                        val widgetId = update.widgetId
                                        manager.updateAppWidget(widgetId, update.views)
                                        if (Build.VERSION.SDK_INT < 31 && !update.model.isEmpty) {
                                            manager.notifyAppWidgetViewDataChanged(widgetId, R.id.taskList)
                                        }
                                    }
                                    // The check-in state is stored whether or not the refresh was
                                    // forced.
                                    WidgetCheckInTasks.stateStore = newState
                                    return@select
                                }
                                return@select
                            }
                            if (lookup is BlockedResult) {
                                return@select
                            }
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                        11 -> {
                            // Without an admitted identity the renderer is called with null. With
                            // one, the snapshot's owner and epoch must equal the identity's userId
                            // and epoch; otherwise illegalState is reported and nothing is drawn.
                            if (admittedIdentity == null) {
                                result = suspend { WidgetTaskTimer.actionLogger.refreshWidgets(context, snapshot, targets, null) }.startCoroutineUninterceptedOrReturn(this)
                                if (result !== suspended) {
                                    result = unit
                                }
                                if (result !== suspended) {
                                    return@select
                                }
                            } else {
                                val renderer = WidgetTaskTimer.actionLogger
                                if (!ObjectEquality.areEqual(owner, admittedIdentity.userId) || epoch != admittedIdentity.epoch) {
                                    ErrorReporter2.illegalState("Already-admitted TaskTimer render identity does not match its input")
                                    return null
                                }
                                result = suspend { renderer.refreshWidgets(context, snapshot, targets, admittedIdentity) }.startCoroutineUninterceptedOrReturn(this)
                                if (result !== suspended) {
                                    result = unit
                                }
                                if (result !== suspended) {
                                    return@select
                                }
                            }
                            // This is reached only when the refresh suspended, so result holds the
                            // marker that is returned below.
                            return@done
                        }
                        else -> {
                            // Ordinals outside 0 to 11 report noWhenBranchMatched and return null.
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                    }
                }
                result = unit
            }
            if (result === suspended) {
                return suspended
            }
            return unit
        }
        ErrorReporter2.illegalState("Widget refresh effect provider does not match its request identity")
        return null
    }

    /**
     * Builds the instance that invoke runs. Every slot is copied into the same slot of a new
     * object with the given completion. For kinds 2, 6, 7, 9, 11, 13 and 15 the invoke argument
     * replaces slotC, and for kinds 8 and 16 it replaces slotD. Each invocation therefore gets its
     * own label and saved values, and the template instance is never advanced.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        when (kind) {
            0 -> return WidgetRefreshCoroutine(slotC, slotD, slotE, slotF, completion, 0) as Continuation<Unit>
            1 -> return WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 1) as Continuation<Unit>
            2 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 2)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            3 -> return WidgetRefreshCoroutine(slotC, slotD, slotE, slotF, completion, 3) as Continuation<Unit>
            4 -> return WidgetRefreshCoroutine(slotC, slotD, slotE, slotF, completion, 4) as Continuation<Unit>
            5 -> return WidgetRefreshCoroutine(slotE, slotF, completion, 5) as Continuation<Unit>
            6 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 6)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            7 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 7)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            8 -> {
                val coroutine = WidgetRefreshCoroutine(slotE, slotF, completion, 8)
                coroutine.slotD = value
                return coroutine as Continuation<Unit>
            }
            9 -> {
                val coroutine = WidgetRefreshCoroutine(
                    slotE as SubscriptionCheckoutCoordinator,
                    slotF as CheckoutRequest,
                    slotD as String,
                    completion,
                )
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            10 -> return WidgetRefreshCoroutine(slotC, slotD, slotE, slotF, completion, 10) as Continuation<Unit>
            11 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 11)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            // Kind 12 keeps its identity in slotC instead of taking the invoke argument.
            12 -> return WidgetRefreshCoroutine(
                slotD as TimerNotificationScheduler,
                slotE as OwnerEpoch,
                slotF as Function2<*, *, *>,
                slotC as SessionIdentity?,
                completion,
            ) as Continuation<Unit>
            13 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 13)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            14 -> return WidgetRefreshCoroutine(
                slotC as Activity,
                slotE as WidgetConfiguredTaskActionRequest,
                slotD as String,
                slotF as Function1<*, *>,
                completion,
            ) as Continuation<Unit>
            15 -> {
                val coroutine = WidgetRefreshCoroutine(slotD, slotE, slotF, completion, 15)
                coroutine.slotC = value
                return coroutine as Continuation<Unit>
            }
            // Kind 16 takes the invoke argument as the refresh step in slotD, which refreshWidget
            // reads first.
            16 -> {
                val coroutine = WidgetRefreshCoroutine(
                    slotE as WidgetRefreshProvider,
                    slotF as Context,
                    slotC as SessionIdentity?,
                    completion,
                )
                coroutine.slotD = value
                return coroutine as Continuation<Unit>
            }
            else -> return WidgetRefreshCoroutine(slotC, slotD, slotE, slotF, completion, 17) as Continuation<Unit>
        }
    }

    /**
     * p1 is the receiver or argument, and p2 is the caller's continuation. A fresh copy starts at
     * label 0 with Unit. For every kind but 13, the caller gets whatever that first run returns: a
     * result, null or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // the table observer never completes normally, so the caller always sees a suspension
            13 -> {
                (create(p1, p2 as Continuation<*>) as WidgetRefreshCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as WidgetRefreshCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on kind. Each body checks label: 0 starts it, a label it set earlier resumes
     * after the matching call with o as that call's result, and most bodies report any other label
     * through illegalState. throwIfFailed(o) is called on every path before o is used.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                } else {
                    CommonUtils5.throwIfFailed(o)
                    val contextLocal = SyncDiagnostics.currentContext
                    val identity = slotC as SessionIdentity
                    val scopeName = slotD as String
                    val operation = slotE as String
                    // ResumableUseCase wraps slotF together with the identity, the scope name and
                    // the operation; the resulting block is what runs below.
                    val block = ResumableUseCase(null, identity, slotF, scopeName, operation, null, 0) as (Any?) -> Any?
                    label = 1
                    // Label 1 is set before the block starts, and its resume only passes o to
                    // throwIfFailed and returns Unit, so the block's own result is dropped. When
                    // fields exist, asContextElement installs them in this thread-local whenever
                    // the coroutine runs on a thread and restores the previous value when it
                    // leaves.
                    val threadLocal = SyncDiagnostics.currentContext
                    var fields: DiagnosticContext? = null
                    // Any Throwable while building the context is swallowed and leaves fields
                    // null, so the block still runs, only without the diagnostic context.
                    try {
                        val existing = threadLocal.get() as DiagnosticContext?
                        val base = if (existing == null) DiagnosticContext(null, null, null, null, null, 511) else existing
                        // The thread-local's current context is the base, or a default
                        // DiagnosticContext when there is none. The copy adds a tag made by
                        // sha256Truncated from the user id, the epoch, the scope name and the
                        // operation.
                        val ownerTag = SyncDiagnostics.sha256Truncated(identity.userId)
                        val epoch = identity.epoch
                        fields = DiagnosticContext.`copyWith$default`(base, ownerTag, epoch, null, null, scopeName, operation, null, 409)
                    } catch (e1: Throwable) {
                    }
                    // With fields present, the block runs with fields as the thread-local
                    // diagnostic context.
                    if ((if (fields == null) block.invoke(this)
                        else RelaxUtils.runInContext(threadLocal.asContextElement(fields), { _: Any?, c: Any? -> block.invoke(c) }, this)) === suspended
                    ) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            1 -> {
                // slotE is an optional reservation snapshot, slotF is the view model that owns the
                // task runner, and slotD is the work request.
                val target = slotE as GoalDetailsReservationSnapshot?
                val loader = slotF as GoalDetailsViewModel
                val request = slotD as GoalDetailsWork
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                // outcome is set only on paths that leave through finished. The cancelled path
                // goes to the cleanup and never reaches onWorkFinished.
                lateinit var outcome: WorkResult
                run finished@{
                    lateinit var cancellation: CancellationException
                    run cancelled@{
                        var value: Any? = null
                        if (state != 0) {
                            if (state != 1) {
                                // Label 2 is the resume after the NonCancellable cleanup; the
                                // cancellation saved in slotC is then rethrown.
                                if (state == 2) {
                                    cancellation = slotC as CancellationException
                                    CommonUtils5.throwIfFailed(o)
                                    throw cancellation
                                }
                                ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return result
                            }
                            // At label 1 the executor's result arrives in o. A
                            // CancellationException thrown by throwIfFailed there also leads to
                            // the cleanup.
                            try {
                                CommonUtils5.throwIfFailed(o)
                                value = o
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                return@cancelled
                            }
                        } else {
                            CommonUtils5.throwIfFailed(o)
                            try {
                                // A to-do move with no reservation snapshot completes at once
                                // with ActionMarker; the executor is never called.
                                if (request.operation is MoveTodoTask && target == null) {
                                    outcome = ActionMarker(MarkerHolder.INSTANCE)
                                    return@finished
                                }
                                val executor = loader.taskRunner
                                // Label 1 is set before execute, so a suspension inside it resumes
                                // in the branch above with the result in o.
                                label = 1
                                value = executor.execute(request, target, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                return@cancelled
                            }
                        }
                        try {
                            // A value that is not a WorkResult throws ClassCastException, which
                            // these handlers do not catch, so it leaves without the cleanup.
                            outcome = value as WorkResult
                            return@finished
                        } catch (e1: CancellationException) {
                            cancellation = e1
                        }
                    }
                    // On cancellation the UiEventCoroutine 12 cleanup runs under NonCancellable before the exception is
                    // rethrown. slotC keeps the exception across that suspension so label 2 can
                    // rethrow it. Only CancellationException takes this path; any other exception
                    // leaves without the cleanup.
                    val nonCancellable = kotlinx.coroutines.NonCancellable
                    val cleanup = UiEventCoroutine(loader, request, null, 12)
                    slotC = cancellation
                    label = 2
                    if (RelaxUtils.runInContext(nonCancellable, cleanup, this) !== suspended) {
                        throw cancellation
                    }
                    return suspended
                }
                // onWorkFinished receives the outcome only on the non-cancelled path.
                GoalDetailsViewModel.onWorkFinished(loader, request, outcome)
                result = Unit
                return result
            }
            2 -> {
                // slotC is the CoroutineScope that create placed from invoke's argument; the
                // deferreds are started in it.
                val scope = slotC as CoroutineScope
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                var value: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(o)
                        value = o
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(o)
                    val items = slotD as List<*>
                    val source = slotE as vv0
                    val handler = slotF as tg2
                    val deferreds = ArrayList<Deferred<*>>(CollectionSizes.collectionSizeOrDefault(items, 10))
                    // One deferred is started per item, each running ItemHandlerBlock with the
                    // source, the handler and that item. All of them are started before any is
                    // awaited, so none waits for the previous one.
                    for (item in items as Iterable<vg2>) {
                        deferreds.add(RelaxUtils.launchDeferred(scope, null, ItemHandlerBlock(source, handler, item, null, 19), 3))
                    }
                    // slotC is cleared before suspending, so this frame no longer references the
                    // scope while it awaits.
                    slotC = null
                    label = 1
                    // awaitAll returns the results in item order and throws as soon as any
                    // deferred fails; an empty item list gives an empty result at once.
                    value = suspend { awaitAll(deferreds) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                    value = o
                } else {
                    CommonUtils5.throwIfFailed(o)
                    val gate = slotC as MutationGateway
                    val key = slotD as OwnerEpoch
                    // The gate receives a block that calls slotE with slotF as its first argument
                    // and the gate's continuation as the second.
                    val block = { c: Any? -> (slotE as Function2<Any?, Any?, Any?>).invoke(slotF, c) }
                    label = 1
                    value = suspend { gate.dispatch(key, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // RequestSuccess yields its value, and RequestPending and RequestFailure yield
                // null. Any other result reports noWhenBranchMatched and also returns null.
                val outcome = value as RequestResult
                if (outcome is RequestSuccess) {
                    result = outcome.value
                } else if (!ObjectEquality.areEqual(outcome, RequestPending) && !ObjectEquality.areEqual(outcome, RequestFailure)) {
                    ErrorReporter2.noWhenBranchMatched()
                }
                return result
            }
            4 -> {
                val unit = Unit
                // slotC is the URL, slotD the header map, slotE the success callback and slotF the
                // error callback. Both callbacks are suspend functions taking their value and this
                // continuation.
                val onError = slotF as Function2<Any?, Any?, Any?>
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                run finished@{
                    lateinit var failure: Exception
                    if (state != 0) {
                        // Labels 1 and 2 are the resumes after onSuccess or after the bad-code
                        // onError. If throwIfFailed throws there, the exception goes to onError
                        // once more at label 3. Label 3 is the last resume and only returns Unit.
                        if (state != 1 && state != 2) {
                            if (state == 3) {
                                CommonUtils5.throwIfFailed(o)
                                return@finished
                            }
                            ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        try {
                            CommonUtils5.throwIfFailed(o)
                            return@finished
                        } catch (e1: Exception) {
                            failure = e1
                        }
                    } else {
                        CommonUtils5.throwIfFailed(o)
                        try {
                            // The connection is cast to HttpsURLConnection, so a plain HTTP URL
                            // throws ClassCastException, which the Exception handler turns into an
                            // onError call.
                            val connection: URLConnection = (slotC as java.net.URL).openConnection()
                            val https = connection as HttpsURLConnection
                            https.setRequestMethod("GET")
                            https.setRequestProperty("Accept", "application/json")
                            // Each map entry becomes a request header, and its key and value must
                            // be Strings. setRequestProperty overwrites, so an entry named Accept
                            // replaces the JSON value set above.
                            for (entry in (slotD as Map<*, *>).entries) {
                                https.setRequestProperty(entry.key as String, entry.value as String)
                            }
                            val responseCode = https.getResponseCode()
                            // Only status 200 counts as success. Any other code, 201 and 204
                            // included, sends "Bad response code: " followed by the code to
                            // onError.
                            if (responseCode == 200) {
                                val inputStream: InputStream = https.getInputStream()
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                while (true) {
                                    // readLine drops line terminators, so a multi-line body is
                                    // joined into one string before JSONObject parses it. A parse
                                    // failure is a JSONException and goes to onError.
                                    val line = reader.readLine()
                                    if (line == null) {
                                        break
                                    }
                                    builder.append(line)
                                }
                                reader.close()
                                inputStream.close()
                                val json = JSONObject(builder.toString())
                                val onSuccess = slotE as Function2<Any?, Any?, Any?>
                                label = 1
                                // An exception thrown by onSuccess while it runs is also caught
                                // below and reported to onError.
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                                return@finished
                            }
                            val message = "Bad response code: " + responseCode
                            label = 2
                            if (onError.invoke(message, this) === suspended) {
                                return suspended
                            }
                            return@finished
                        } catch (e1: Exception) {
                            failure = e1
                        }
                    }
                    // A failure without a message is described by toString, which for such a
                    // Throwable is its class name.
                    var message = failure.message
                    if (message == null) {
                        message = failure.toString()
                    }
                    label = 3
                    if (onError.invoke(message, this) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                lateinit var mutex: Mutex
                run locked@{
                    val block: Function2<*, *, *>
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                mutex = slotC as Mutex
                                try {
                                    CommonUtils5.throwIfFailed(o)
                                    return@locked
                                } catch (e1: Throwable) {
                                    mutex.unlock(null)
                                    throw e1
                                }
                            }
                            ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return result
                        }
                        block = (slotD as SuspendLambdaBase) as Function2<*, *, *>
                        mutex = slotC as Mutex
                        CommonUtils5.throwIfFailed(o)
                    } else {
                        CommonUtils5.throwIfFailed(o)
                        // slotE is the Mutex and slotF the block. Both are parked in slotC and
                        // slotD before lock can suspend, so the label 1 resume can find them.
                        val lock = slotE as Mutex
                        block = slotF as Function2<*, *, *>
                        slotC = lock
                        slotD = block as SuspendLambdaBase
                        label = 1
                        if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }
                    var value: Any? = null
                    try {
                        val action = block as suspend CoroutineScope.() -> Any?
                        slotC = mutex
                        // slotD is cleared before the block runs; only the mutex is needed after
                        // it.
                        slotD = null
                        // The block runs inside coroutineScope, so this body resumes only after
                        // every child the block launched has finished.
                        label = 2
                        value = suspend { kotlinx.coroutines.coroutineScope(action) }.startCoroutineUninterceptedOrReturn(this)
                    } catch (e1: Throwable) {
                        mutex.unlock(null)
                        throw e1
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The mutex taken at label 1 stays held across the suspension at label 2, and
                // slotC keeps it so the resumed frame can release it. Each exit, normal or thrown,
                // calls mutex.unlock(null) once.
                mutex.unlock(null)
                result = Unit
                return result
            }
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                } else {
                    CommonUtils5.throwIfFailed(o)
                    val lifecycle = slotD as androidx.lifecycle.LifecycleRegistry
                    val targetState = slotE as androidx.lifecycle.Lifecycle.State
                    val block = slotF as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    // repeatOnLifecycle starts the block each time the lifecycle reaches
                    // targetState and cancels it when the lifecycle drops below, and it returns
                    // only once the lifecycle is destroyed.
                    val repeat: suspend () -> Unit = { lifecycle.repeatOnLifecycle(targetState, block) }
                    label = 1
                    if ((repeat as Function1<Continuation<Unit>, Any?>).invoke(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            7 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                val completion: Continuation<Any?>
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    completion = slotC as Continuation<Any?>
                    CommonUtils5.throwIfFailed(o)
                    value = o
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // The block runs in a transaction of the database (Room's public withTransaction
                    // builds the transaction context).
                    val database = slotD as androidx.room.RoomDatabase
                    // slotE is an outside continuation that receives the block's value, while this
                    // body itself returns Unit.
                    completion = slotE as Continuation<Any?>
                    val block = slotF as suspend CoroutineScope.() -> Any?
                    slotC = completion
                    label = 1
                    value = suspend { database.withTransaction { kotlinx.coroutines.coroutineScope(block) } }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The value reaches that continuation only on success. If the transaction throws,
                // the exception leaves invokeSuspend and the stored continuation is not resumed
                // here.
                completion.resumeWith(Result.success(value))
                result = Unit
                return result
            }
            8 -> {
                val unit = Unit
                var receiver = slotD as androidx.lifecycle.LiveDataScope<Any?>
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CommonUtils5.throwIfFailed(o)
                            return unit
                        }
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    receiver = slotC as androidx.lifecycle.LiveDataScope<Any?>
                    CommonUtils5.throwIfFailed(o)
                    value = o
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // slotE produces a value from slotF. The LiveDataScope receiver moves from
                    // slotD to slotC across the first suspension.
                    val producer = slotE as Function2<Any?, Any?, Any?>
                    val argument = slotF
                    slotD = null
                    slotC = receiver
                    label = 1
                    value = producer.invoke(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both slots are cleared before the delivery suspension. Delivery is the
                // LiveDataScope's emit of the produced value.
                slotD = null
                slotC = null
                label = 2
                // Whatever the producer returned, null included, is emitted as it is; label 2 then
                // returns Unit.
                val delivered = suspend { receiver.emit(value) }.startCoroutineUninterceptedOrReturn(this)
                if ((if (delivered !== suspended) unit else delivered) === suspended) {
                    return suspended
                }
                result = unit
                return result
            }
            9 -> {
                val scope = slotC as CoroutineScope
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CommonUtils5.throwIfFailed(o)
                            return o as CheckoutResult
                        }
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                    value = o
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // Waits until the coordinator's selected flow holds a non-null controller and
                    // takes the first such value.
                    val controllers = (slotE as SubscriptionCheckoutCoordinator).selected as kotlinx.coroutines.flow.Flow<Any?>
                    val firstController = controllers.filterNotNull()
                    slotC = scope
                    label = 1
                    value = suspend { firstController.first() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val controller = value as SubscriptionCheckoutHostController
                // ensureActive throws CancellationException if the scope was cancelled while
                // waiting for the controller.
                scope.ensureActive()
                val sessions = (slotE as SubscriptionCheckoutCoordinator).sessions
                val request = slotF as CheckoutRequest
                // The session check runs under sessions.lock. When the request's sessionKey and
                // identity are no longer current, CheckoutResultStale is returned and checkout
                // never starts.
                val current = synchronized(sessions.lock) {
                    val identity = request.identity
                    sessions.isCurrent(request.sessionKey, identity)
                }
                if (!current) {
                    return CheckoutResultStale.INSTANCE
                }
                val productId = slotD as String
                slotC = null
                label = 2
                // The label 2 resume returns o cast to CheckoutResult without further checks.
                val started = controller.checkout.start(productId, this)
                if (started === suspended) {
                    return suspended
                }
                result = started as CheckoutResult
                return result
            }
            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // slotE and slotF are Ref holders, and their current elements are read once
                    // here as the action status and the optional settings.
                    val processor = slotC as ConfirmationProcessor
                    val request = slotD as ConfirmationRequest
                    val status = (slotE as Ref.ObjectRef<*>).element as ActionOutcome
                    val settings = (slotF as Ref.ObjectRef<*>).element as ConfirmationSettings?
                    label = 1
                    val requestId = request.id
                    val operationKey = request.operationKey
                    val scope = request.claim.scope
                    val scopeKey = scope.key
                    val identity = scope.identity
                    val processTag = scope.processTag
                    // A blank operation key fails the requirement before any ledger work takes
                    // place.
                    if (operationKey.isBlank()) {
                        CoroutineErrors.failRequirement("Failed requirement.")
                        return result
                    }
                    // The current process identity is bound to the processor before the ledger is
                    // consulted, and the same value is used for the drain and for the process
                    // comparison.
                    val process = processor.processIdentitySource.current()
                    processor.bindProcess(process)
                    val ledger = processor.ledger
                    lateinit var outcome: ConfirmationOutcome
                    // Everything that reads or changes the ledger happens under ledger.lock. The
                    // events it yields are applied only after the lock is released.
                    synchronized(ledger.lock) {
                        val claims = (ledger.pending as LinkedHashMap<Any?, Any?>).values
                        // Pending claims are scanned in insertion order for the first whose
                        // request id equals requestId. A claim without a request compares as null.
                        val iterator = claims.iterator()
                        var found: Any?
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                            val claimRequest = (found as PendingClaim).request
                        } while (!ObjectEquality.areEqual(if (claimRequest != null) claimRequest.id else null, requestId))
                        val claim = found as PendingClaim?
                        if (claim == null) {
                            // No matching claim, or a claim whose currentClaim is null, is
                            // rejected as StaleConfirmation with no events.
                            outcome = ConfirmationOutcome(rejection = ActionOutcome.StaleConfirmation)
                        } else {
                            val record = claim.currentClaim()
                            if (record == null) {
                                outcome = ConfirmationOutcome(rejection = ActionOutcome.StaleConfirmation)
                            } else {
                                val recordScope = record.scope
                                val matches = if (scopeKey.equals(recordScope.key) && operationKey.equals(claim.operationKey) &&
                                    identity.equals(recordScope.identity) && processTag.equals(recordScope.processTag)
                                ) 1 else 0
                                // The claim must be Claimed, and its record's scope key, identity
                                // and process tag plus the claim's operation key must all equal
                                // the request's. Otherwise the result is Conflict and the claim
                                // stays pending.
                                if (claim.state == ClaimState.Claimed && matches != 0) {
                                    val sameProcess: Int
                                    if (recordScope.identity.equals(process.identity) && recordScope.processTag.equals(process.processTag)) {
                                        sameProcess = 1
                                    } else {
                                        sameProcess = 0
                                    }
                                    (ledger.pending as LinkedHashMap<Any?, Any?>).remove(claim.entry.key)
                                    // A matching claim is removed from pending, and the tracker
                                    // drains for the current process, whether or not the record
                                    // belongs to this process.
                                    val drained = (ledger.tracker as ClaimTracker).drain(process)
                                    // A record from another process identity or tag yields only
                                    // the drained events; no AppliedEvent is made and
                                    // recentlyApplied is left untouched.
                                    if (sameProcess == 0) {
                                        outcome = ConfirmationOutcome(drained)
                                    } else {
                                        (ledger.recentlyApplied as LinkedHashMap<Any?, Any?>).put(recordScope.key, record)
                                        // keep only the most recent 128 applied scopes
                                        while ((ledger.recentlyApplied as LinkedHashMap<Any?, Any?>).size > 128) {
                                            // Eviction removes the first key in iteration order.
                                            // Putting a key that is already present keeps its old
                                            // position, so it can be evicted before keys added
                                            // after it. With 129 entries after a put, exactly one
                                            // is removed.
                                            val recent = ledger.recentlyApplied as LinkedHashMap<Any?, Any?>
                                            recent.remove(recent.keys.first())
                                        }
                                        val applied = ActionOutcome.Applied
                                        // In this branch sameProcess is 1, so the flags reduce to:
                                        // the first true for Applied or AlreadySatisfied, and the
                                        // other two true only for Applied. AlreadySatisfied gives
                                        // true, false, false.
                                        val satisfied = if (status != applied && status != ActionOutcome.AlreadySatisfied) 0 else 1
                                        outcome = ConfirmationOutcome(
                                            listOf(
                                                    AppliedEvent(
                                                        recordScope.key,
                                                        status,
                                                        satisfied != 0 && sameProcess != 0,
                                                        status == applied && sameProcess != 0,
                                                        status == applied && sameProcess != 0,
                                                    ),
                                                ).plus(drained),
                                        )
                                    }
                                } else {
                                    outcome = ConfirmationOutcome(rejection = ActionOutcome.Conflict)
                                }
                            }
                        }
                    }
                    val appliedList = ArrayList<AppliedConfirmation>()
                    val events = outcome.events.iterator()
                    var sawApplied = 0
                    while (events.hasNext()) {
                        val event = events.next() as ConfirmationEvent
                        // AppliedEvent entries are applied here. Every other event, the drained
                        // ones included, goes to processor.dispatch in list order.
                        if (event is AppliedEvent) {
                            val effects = processor.effects
                            val processIdentity = effects.processIdentity as yr1
                            val effectsLedger = effects.ledger as ClaimLedger
                            val key = event.key
                            val applied: AppliedConfirmation?
                            try {
                                // The tracker resolves the scope key for the request's operation
                                // key. A null resolution skips all effects but still releases the
                                // key and still counts as having seen an applied event.
                                val resolved = (effects.tracker as ClaimTracker).resolve(key, request.operationKey)
                                if (resolved == null) {
                                    applied = null
                                } else {
                                    // Settings apply only to a freshly applied event whose
                                    // settings status converts to Applied; otherwise
                                    // matchedSettings stays null.
                                    val resolvedRecord = resolved.record
                                    val matchedSettings: ConfirmationSettings?
                                    if (event.freshlyApplied && settings != null) {
                                        val weekStart: DayOfWeek = ConfirmationStatuses.defaultWeekStart
                                        if (ConfirmationStatuses.toStatus(settings.status) == ActionOutcome.Applied) {
                                            matchedSettings = settings
                                        } else {
                                            matchedSettings = null
                                        }
                                    } else {
                                        matchedSettings = null
                                    }
                                    // acceptsRecord gates both effects. An AppliedConfirmation is
                                    // recorded even when the record is not accepted.
                                    if ((effects.acceptsRecord as up3).invoke(resolvedRecord) as Boolean) {
                                        if (matchedSettings != null) {
                                            effects.applySettings(request, resolvedRecord, matchedSettings.payload)
                                        }
                                        effects.applyResult(request, event, resolved)
                                    }
                                    applied = AppliedConfirmation(event, resolved, matchedSettings != null)
                                }
                            } finally {
                                // The ledger key is released for the process identity in every
                                // case, also when resolution or an effect throws.
                                effectsLedger.release(key, processIdentity.invoke() as ProcessIdentity)
                            }
                            if (applied != null) {
                                appliedList.add(applied)
                            }
                            sawApplied = 1
                            continue
                        }
                        processor.dispatch(event)
                    }
                    val effects = processor.effects
                    val appliedCount = appliedList.size
                    var position = 0
                    // Follow-up jobs start only after all events are handled: two settings jobs
                    // when settings matched, and one job per resolved item. Each is launched in
                    // effects.scope with CoroutineStart.DEFAULT, so this body does not wait for
                    // them.
                    while (position < appliedCount) {
                        val applied = appliedList.get(position)
                        position++
                        if (applied.hasSettings) {
                            val settingsJob = kz4(effects, applied, null, 0)
                            RelaxUtils.startCoroutine(effects.scope as CoroutineScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, ConfirmationJobBlock(2, settingsJob, null))
                            val resultJob = kz4(effects, applied, null, 1)
                            RelaxUtils.startCoroutine(effects.scope as CoroutineScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, ConfirmationJobBlock(2, resultJob, null))
                        }
                        val items = applied.resolved.items
                        val itemCount = items.size
                        var itemIndex = 0
                        while (itemIndex < itemCount) {
                            val item = items.get(itemIndex)
                            itemIndex++
                            val itemJob = b9(effects, applied, item as ResolvedItem, null, 3)
                            RelaxUtils.startCoroutine(effects.scope as CoroutineScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, ConfirmationJobBlock(2, itemJob, null))
                        }
                    }
                    // When no AppliedEvent was seen, the claim store discards the request's scope
                    // key with its operation key.
                    if (sawApplied == 0) {
                        processor.claimStore.discard(request.claim.scope.key, request.operationKey)
                    }
                    val rejection = outcome.rejection
                    if (rejection == ActionOutcome.StaleOwner || rejection == ActionOutcome.StaleProcess) {
                        processor.bindProcess(processor.processIdentitySource.current())
                    }
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            11 -> {
                val month = slotE as YearMonth
                val load = slotF as MonthLoad
                val loader = slotD as MonthLoader
                val scope = slotC as CoroutineScope
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                } else {
                    CommonUtils5.throwIfFailed(o)
                    val dispatcher = loader.dispatcher
                    // The load block runs on loader.dispatcher, and slotC keeps the scope for the
                    // check after it.
                    val block = wp5(load, null, 0)
                    slotC = scope
                    label = 1
                    if (RelaxUtils.runInContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                // If the scope was cancelled meanwhile, ensureActive throws and the load is not
                // marked.
                scope.ensureActive()
                // Reference comparison: only the load still registered for this month marks
                // completion. If another load has replaced it, this one is not marked completed
                // and markLoaded is not called.
                if (loader.loads.get(month) === load) {
                    load.completed = true
                    loader.updates.markLoaded(month)
                }
                result = Unit
                return result
            }
            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    CommonUtils5.throwIfFailed(o)
                    value = o
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // The block runs slotF with the possibly null identity; gate.run decides
                    // whether it runs at all for key.
                    val gate = ((slotD as TimerNotificationScheduler).context.applicationContext as com.fenlania.relax.Application).getDatabase().mutationGateway()
                    val key = slotE as OwnerEpoch
                    val block = { c: Any? -> (slotF as Function2<Any?, Any?, Any?>).invoke(slotC as SessionIdentity?, c) }
                    label = 1
                    value = suspend { gate.dispatch(key, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Same gate handling as kind 3, except that a rejected or cancelled run yields
                // ApplyOutcome.Failed instead of null.
                val outcome = value as RequestResult
                if (outcome is RequestSuccess) {
                    result = outcome.value as ApplyOutcome
                } else if (!ObjectEquality.areEqual(outcome, RequestPending) && !ObjectEquality.areEqual(outcome, RequestFailure)) {
                    ErrorReporter2.noWhenBranchMatched()
                } else {
                    result = ApplyOutcome.Failed
                }
                return result
            }
            13 -> return observeTables(o)
            14 -> {
                // slotC is the Activity, slotE the action request, slotD a name used only in the
                // failure log, and slotF the callback.
                val activity: Context = slotC as Activity
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                lateinit var outcome: WidgetClickResult
                run finished@{
                    lateinit var failure: Exception
                    run failed@{
                        var value: Any? = null
                        if (state != 0) {
                            if (state != 1) {
                                if (state == 2) {
                                    CommonUtils5.throwIfFailed(o)
                                    return Unit
                                }
                                ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return result
                            }
                            try {
                                CommonUtils5.throwIfFailed(o)
                                // CancellationException passes through untouched. Any other
                                // Exception, including a result of the wrong type, is logged,
                                // reported when DebugFlags.enabled is set, and replaced by
                                // RejectedState3(Unknown).
                                value = o
                            } catch (e2: CancellationException) {
                                throw e2
                            } catch (e2: Exception) {
                                failure = e2
                                return@failed
                            }
                        } else {
                            CommonUtils5.throwIfFailed(o)
                            try {
                                val applicationContext = activity.getApplicationContext()
                                // The executor is taken from the application context, not from the
                                // activity.
                                val executor = ActionExecutors.forContext(applicationContext)
                                val action = slotE as WidgetConfiguredTaskActionRequest
                                label = 1
                                value = suspend { executor.handleAction(action) }.startCoroutineUninterceptedOrReturn(this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } catch (e2: CancellationException) {
                                throw e2
                            } catch (e2: Exception) {
                                failure = e2
                                return@failed
                            }
                        }
                        try {
                            outcome = value as WidgetClickResult
                            return@finished
                        } catch (e2: CancellationException) {
                            throw e2
                        } catch (e2: Exception) {
                            failure = e2
                        }
                    }
                    // The failure is logged under the name from slotD before the outcome is
                    // replaced below.
                    AppLog.logErrorWithThrowable("WidgetActionRunner - " + (slotD as String) + " failed", failure)
                    if (DebugFlags.enabled) {
                        FirebaseCrashlytics.getInstance().recordException(failure)
                    }
                    outcome = RejectedState3(ResultStatus.Unknown)
                }
                val background = Dispatchers.Default
                val main = Dispatchers.Main.immediate
                // The callback receives the outcome on success and failure alike, on
                // Dispatchers.Main.immediate.
                val deliver: suspend CoroutineScope.() -> Unit = { (slotF as Function1<Any?, Any?>).invoke(outcome) }
                // The label 2 resume returns Unit, and the callback's own return value is ignored.
                label = 2
                if (suspend { withContext(main, deliver) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                result = Unit
                return result
            }
            15 -> {
                val sink = slotC as Function1<*, *>
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                var value: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(o)
                        value = o
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // slotD is the context, slotE supplies the epoch number and slotF the
                    // provider. slotC, the sink placed by create, was read above before it is
                    // cleared here.
                    val context = slotD as Context
                    val epoch = (slotE as OwnerEpoch).epoch
                    val provider = slotF as WidgetRefreshProvider
                    slotC = null
                    label = 1
                    // runRefresh's result, or the suspension marker, is returned unchanged, and
                    // the label 1 resume returns the resumed value as it is.
                    value = WidgetFunctions.runRefresh(context, epoch, provider, sink, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            16 -> return refreshWidget(o)
            else -> {
                // slotC is the context, slotD the dependencies, slotE the click request and slotF
                // the dispatch activity.
                val context = slotC as Context
                var value: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(o)
                        value = o
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(o)
                    // Each click builds a new TimerNotificationScheduler and TimerActionHandler; nothing is
                    // kept between clicks.
                    val runtime = TimerNotificationScheduler(context, null, null, null, null, 62)
                    val dependencies = slotD as TimerActionDependencies
                    // The handler gets the dependencies' timers, sessions and tasks plus three
                    // helper blocks, built from the context, the new scheduler and the dispatch
                    // activity.
                    val handler = TimerActionHandler(
                        dependencies.timers,
                        dependencies.sessions,
                        dependencies.tasks,
                        yw6(1, context, null),
                        zw6(runtime, null, 1),
                        WidgetActionSuspendLambda(slotF as WidgetTaskTimerClickDispatchActivity, context, null, 18),
                    )
                    val request = slotE as TimerClickRequest
                    val appWidgetId = request.appWidgetId
                    val action = request.action
                    val taskId = request.taskId
                    label = 1
                    // The handler's result, or the suspension marker, becomes this body's return
                    // value; label 1 returns the resumed value.
                    val handled = handler.handle(appWidgetId, action, taskId, this)
                    if (handled !== value) {
                        value = handled
                    }
                }
                return value
            }
        }
    }

    /**
     * Kind 9 layout: the coordinator goes in slotE, the request in slotF and the product id in
     * slotD. create later puts the scope in slotC.
     */
    constructor(
        coordinator: SubscriptionCheckoutCoordinator,
        request: CheckoutRequest,
        productId: String,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 9
        slotE = coordinator
        slotF = request
        slotD = productId
    }

    /**
     * Kind 16 layout: the provider goes in slotE, the context in slotF and the identity in slotC.
     * create puts the refresh step in slotD.
     */
    constructor(
        provider: WidgetRefreshProvider,
        context: Context,
        identity: SessionIdentity?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 16
        slotE = provider
        slotF = context
        slotC = identity
    }

    /**
     * Kind 14 layout: the activity goes in slotC, the action in slotE, the log name in slotD and
     * the callback in slotF.
     */
    constructor(
        activity: Activity,
        action: WidgetConfiguredTaskActionRequest,
        name: String,
        callback: Function1<*, *>,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 14
        slotC = activity
        slotE = action
        slotD = name
        slotF = callback
    }

    /**
     * Four-slot form: the arguments fill slotC, slotD, slotE and slotF in order, and kind comes
     * from the caller.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        slotC = first
        slotD = second
        slotE = third
        slotF = fourth
    }

    /**
     * Three-slot form: the arguments fill slotD, slotE and slotF, and slotC stays null unless
     * create sets it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        slotD = first
        slotE = second
        slotF = third
    }

    /**
     * Two-slot form: the arguments fill slotE and slotF, and slotC and slotD stay null unless
     * create or the body sets them.
     */
    constructor(
        first: Any?,
        second: Any?,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        slotE = first
        slotF = second
    }
}
