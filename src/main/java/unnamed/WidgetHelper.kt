/*
 * Renders the today-tasks home-screen widget, opens the task-details dialog, and acts as a
 * function object whose `apply` branch is chosen by `kind`. `updateLocked` takes the widget mutex
 * and calls `refreshTodayWidget`. That method compares a fresh snapshot with
 * `WidgetTodayTasks.widgetState` to decide whether to render at all. It then turns the date's
 * calendar cards into at most five list rows and builds the `RemoteViews`, filling the counters
 * through `bindTaskCounts`. Finally it clears `widgetState` and pushes the update only if the
 * caller's epoch is still current.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks

import java.lang.reflect.Method
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import java.util.UUID

import unnamed.DetailHeaderSource as HeaderState
import unnamed.PeriodSelectionHolder as TaskHolder

/**
 * `kind` picks the branch in `apply`: 2, 12 and 13 have their own cases, and every other value,
 * including 20 to 29 used by the companion constants, reads `yearState`.
 */
class WidgetHelper(@JvmField val kind: Int) : StreamReader,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, CoroutineInvoker {

    companion object {
        @JvmField val BOOLEAN_SUPPLIER: WidgetHelper = WidgetHelper(20)
        @JvmField val STRING_SUPPLIER: WidgetHelper = WidgetHelper(21)
        @JvmField val INT_SUPPLIER: WidgetHelper = WidgetHelper(22)
        @JvmField val STRING_FLAG_SUPPLIER: WidgetHelper = WidgetHelper(23)
        @JvmField val LONG_RETRY_SUPPLIER: WidgetHelper = WidgetHelper(24)
        @JvmField val LONG_DELAY_SUPPLIER: WidgetHelper = WidgetHelper(25)
        @JvmField val LONG_WINDOW_SUPPLIER: WidgetHelper = WidgetHelper(26)
        @JvmField val LONG_INTERVAL_SUPPLIER: WidgetHelper = WidgetHelper(27)
        @JvmField val LONG_WAIT_SUPPLIER: WidgetHelper = WidgetHelper(28)
        @JvmField val LONG_SUPPLIER: WidgetHelper = WidgetHelper(29)

        /**
         * Fills the counter texts from `t`. The skipped-info row is shown only when at least one
         * task was skipped.
         */
        @JvmStatic
        fun bindTaskCounts(views: RemoteViews, t: TodayTasksState) {
            views.setTextViewText(R.id.todoTasksCount, t.todo.toString())
            views.setTextViewText(R.id.doneTasksCount, t.done.toString())
            views.setTextViewText(R.id.skippedTasksCount, t.skipped.toString())
            views.setViewVisibility(R.id.skippedTasksInfo, if (t.skipped > 0) View.VISIBLE else View.GONE)

            // Picks an emoji from the share of done tasks among todo and done ones.
            val totalTasks = t.todo + t.done + t.skipped
            val emoji = if (totalTasks == 0) null else {
                val completedRatio = if (t.todo + t.done == 0) 0f else (t.done.toFloat() / (t.todo + t.done))
                when {
                    completedRatio == 0f -> "☕️"
                    completedRatio < 0.2f -> "\uD83D\uDE0C"
                    completedRatio < 0.4f -> "\uD83D\uDE0A"
                    completedRatio < 0.6f -> "\uD83D\uDE04"
                    completedRatio <= 0.8f -> "\uD83D\uDE06"
                    completedRatio < 1f -> "\uD83E\uDD29"
                    else -> "\uD83E\uDD73"
                }
            }
            // A null emoji becomes empty text and a hidden view, so a previous emoji never
            // lingers.
            views.setTextViewText(R.id.emoji, emoji ?: "")
            views.setViewVisibility(R.id.emoji, if (emoji != null) View.VISIBLE else View.GONE)
        }

        /**
         * Scans `MainTab.entries` in order and returns the first entry whose `code` equals `i`. A
         * code that matches nothing yields `GOALS`.
         */
        @JvmStatic
        fun fromValue(i: Int): MainTab {
            var tab: MainTab = MainTab.GOALS
            for (mainTab in MainTab.entries) {
                if (mainTab.code == i) { tab = mainTab; break }
            }
            return tab
        }

        /**
         * If a `RouteDialogFragment` is already registered under the route's tag, it is reused
         * with new arguments and `finished` runs at once. Otherwise a new dialog is shown and
         * `finished` is tied to the transaction's commit.
         */
        @JvmStatic
        fun openRouteFragment(fa: androidx.fragment.app.FragmentManager, taskId: UUID, isTemplate: Boolean, finished: Function0<*>) {
            val routeSpec = NavRoutes.taskDetailsRoute
            val tag = routeSpec.routeId

            val bf = fa.findFragmentByTag(tag)

            val descriptor = TaskDetailsRouteKey(taskId.toString(), isTemplate)
            val args = Bundle()
            val uri = routeSpec.buildEnvelope(descriptor, RouteSource.InApp, null)
            // The route envelope is serialized into the bundle so both the reused and the new
            // fragment get the same arguments through `onCreateArgs`.
            args.putString("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(uri))

            if (bf is RouteDialogFragment) {
                bf.onCreateArgs(args)
                bf.getViewModel().openTask(taskId)
                // Scrolls the reused dialog back to the top so the newly opened task does not
                // appear mid-scroll.
                bf.binding?.scrollView?.setScrollY(0)
                finished.invoke()
                return
            }

            val transaction = fa.beginTransaction()
            // The action built from `finished` is registered with `runOnCommit`, so it runs only
            // after the show transaction commits.
            val action = PostedAction(25, finished)
            run {
                transaction.runOnCommit(action)
                val fragment = RouteDialogFragment()
                fragment.onCreateArgs(args)
                // `DialogFragment.show` with a transaction adds the fragment under `tag` and
                // commits. That tag is what `findFragmentByTag` finds on the next call.
                fragment.show(transaction, tag)
            }
        }

        @JvmStatic
        fun refreshTodayWidget(context: Context, zu: WidgetRenderInput, av: WidgetRequest) {
            val dayOfWeek = zu.startOfWeek
            val date = zu.date
            // `u` captures the inputs that define a render. It is compared with the last stored
            // state to skip redundant renders.
            val u = WidgetTodayTasksUpdateSnapshot(zu.ownerUserId, zu.todoDetailGoals, date, zu.startOfWeek, zu.weekStartRevision, zu.language)
            val d8 = WidgetTodayTasks.widgetState
            val shouldRefresh = av.isForced()
            // Rendering is skipped unless the refresh reason forces one, the new snapshot differs
            // from the last one (null-safe), or the request is forced.
            if (!(RefreshReasons.forcesRender(zu.reason) || !ObjectEquality.equalsNullSafe(d8, u) || shouldRefresh)) return

            // With no widget ids there is nothing to update, so the method returns before any
            // calendar work.
            val taskIds = av.appWidgetIds.toIntArray()
            if (taskIds.isEmpty()) return

            val tasks = zu.todoDetailGoals
            val yearMonth = YearMonth.from(date)
            val w = createLocaleCollator(Locale.getDefault().toLanguageTag())
            val zoneId = ZoneId.systemDefault().id
            // The range covers the single day `date`, so the calendar data is built just for today
            // within its month.
            val dateRange = TaskDecoderBase.rangeOf(date, date)

            val qs1 = CalendarData(yearMonth, tasks, dayOfWeek, w, zoneId, dateRange, 32)
            // The day's cards come from the map's entry for `date`. A missing entry means no rows.
            val dayDataNodes = (qs1.weekNumbers.value as Map<LocalDate, List<TaskCardView>>)[date] ?: emptyList()

            val itemsList = ArrayList<WidgetCheckInTaskEntry>(dayDataNodes.size)
            for (node in dayDataNodes) {
                val dateTag = node.tree
                val f0: TaskLoopInfo? = dateTag.loopInfo
                val task: Task = dateTag.task
                val taskId = task.id.toString()
                var displayName = task.title
                val resources = context.resources
                // A null or empty title falls back to the localized unnamed string.
                if (displayName == null || displayName.isEmpty()) {
                    displayName = resources.getString(R.string.unnamed)
                }
                val isLoop = dateTag.quantityInfo != null
                // `toInt` truncates the progress value, so 0.75 becomes 0 and only a full 1.0
                // gives 1.
                val completeForDate = dateTag.getProgressFloat(date, dayOfWeek).toInt()
                val differentDays = dateTag.isRepeating()
                // Tasks without loop info report 0 completed and 0 target.
                val completedCount = if (f0 == null) 0 else dateTag.getCountOn(date)
                val targetCount = if (f0 != null) f0.frequencyTimes else 0
                val color: GoalThemeColor? = node.goal.themeColor
                itemsList.add(WidgetCheckInTaskEntry(taskId, displayName, isLoop, completeForDate, differentDays, completedCount, targetCount, color?.argb, task.userId))
            }

            // These counts are the sizes of the date's entries in `dayStates` and `goalMarkers`. A
            // missing entry counts as 0.
            val doneList = (qs1.dayStates.value as Map<*, *>)[date] as List<*>?
            val countA = doneList?.size ?: 0
            val skippedList = (qs1.goalMarkers.value as Map<*, *>)[date] as List<*>?
            val countB = skippedList?.size ?: 0

            val listA_entries = itemsList
            val listA = ArrayList<WidgetTaskItem>(listA_entries.size)
            for (entry in listA_entries) {
                val goalId = entry.id
                val target = entry.target
                val name = entry.name
                val countAItem = entry.hasDeadline
                // Days left is kept only for entries with a deadline.
                val cnt: Int? = if (countAItem) entry.daysLeft else null
                // The stats text appears only with progress and a positive target. For example,
                // completed 2 and target 5 give "(2/5)".
                val stats: String? = if (entry.hasProgress && target > 0) "(${entry.completed}/$target)" else null
                listA.add(WidgetTaskItem(goalId, name, countAItem, cnt, false, stats, entry.color, entry.description))
            }

            // The total and `isEmpty` use every entry, but only the first five rows are shown.
            // With eight entries the total is 8 and the list has 5 rows.
            val countATotal = listA_entries.size
            val sublisted = TaskItems(listA.take(5))
            val isEmpty = countATotal == 0
            val ot1 = MonthLayout.layoutMonth(date, dayOfWeek)
            val t = TodayTasksState(countATotal, countA, countB, sublisted, isEmpty, ot1)

            val hv = ItemSourceRegistry.INSTANCE.buildRows(sublisted, WeekStartSnapshot(dayOfWeek, zu.weekStartRevision))
            val packageName = context.packageName
            val views = RemoteViews(packageName, R.layout.widget_today_tasks)
            views.setTextViewText(R.id.date, date.dayOfMonth.toString())
            views.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.getWeekDayText(context.resources, date.dayOfWeek))

            bindTaskCounts(views, t)

            // The task list and the calendar are mutually exclusive: the calendar replaces the
            // list when the day has no tasks.
            views.setViewVisibility(R.id.taskList, if (isEmpty) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.calendarContainer, if (isEmpty) View.VISIBLE else View.GONE)

            views.setOnClickPendingIntent(R.id.widgetRoot, WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, date), "today_tasks", "root"))

            // Clearing the container first keeps repeated renders from stacking calendar views.
            views.removeAllViews(R.id.calendarContainer)
            views.addView(R.id.calendarContainer, CalendarWidgetBuilder.buildRemoteViews(context, ot1))
            views.setOnClickPendingIntent(R.id.calendarContainer, WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, date), "today_tasks", "calendar"))

            val updater = WidgetTodayTasks.serviceLauncher
            updater.bindList(context, views, WidgetTodayTasksCollection(sublisted.items().size, hv), zu.ownerUserId, zu.ownerEpoch)
            // An update from an outdated epoch is built but never pushed. A current one clears
            // `widgetState` before pushing.
            if (WidgetRefreshEpoch.isCurrentEpoch(context, zu.ownerEpoch)) {
                WidgetTodayTasks.widgetState = null
                WidgetUpdater.pushUpdate(
                    context, views, taskIds,
                    ActionTask(context, zu, hv, t, 6),
                    ActionTask(context, zu, taskIds, t, 7),
                    DispatchLambda(av, 21, u)
                )
            }
        }
    }

    /**
     * The cast target depends on `kind`. An object of the wrong holder type throws
     * `ClassCastException`.
     */
    override fun apply(o: Any): Any {
        when (this.kind) {
            2 -> return (o as TaskHolder).monthState.value as YearMonth
            12 -> return (o as TaskHolder).dateState.value as LocalDate
            13 -> {
                val header = o as HeaderState
                return DetailHeaderPresentation(header.title, header.subtitle, header.trailing)
            }
            else -> return (o as TaskHolder).yearState.value as Year
        }
    }

    /**
     * `reset` and `record` do nothing, `getTag` is always null, and `accepts` is true only for a
     * `String` or null.
     */
    fun reset() {}
    fun getTag(): String? = null
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun record(name: String, value: Long) {}

    fun accepts(o: Any?): Boolean = o is String || o == null

    // Renders the today-tasks widget while holding the widget's mutex.
    suspend fun updateLocked(context: Context, input: WidgetRenderInput, request: WidgetRequest) {
        // Holding the mutex serializes renders. Unlocking in `finally` releases it even when
        // `refreshTodayWidget` throws.
        val d8 = WidgetTodayTasks.refreshMutex
        d8.lock()
        try {
            refreshTodayWidget(context, input, request)
        } finally {
            d8.unlock(null)
        }
    }
}
