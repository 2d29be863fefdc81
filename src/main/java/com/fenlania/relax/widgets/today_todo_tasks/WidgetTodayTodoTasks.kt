/*
 * Draws a home-screen widget that lists today's to-do tasks and lets the user check them off from
 * the widget. onUpdate, onAppWidgetOptionsChanged and the date or locale broadcasts load the
 * session's to-do goals and pass them to updateAppWidgets, which builds one RemoteViews for the
 * header, empty states, click targets and task list. On Android 12+ the list rows are built
 * directly into the RemoteViews; older versions point the list at WidgetTodayTodoTasksService,
 * which reads the task items that updateAppWidgets saves. Tapping a row sends a broadcast back
 * here: handleTaskCheck marks the row checked in the saved items and the view, waits 200 ms,
 * writes the database, then redraws from reloaded goals. Companion fields remember the last goals,
 * date and language so that unchanged redraws can be skipped.
 */
package com.fenlania.relax.widgets.today_todo_tasks

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.fenlania.relax.DataSource
import com.fenlania.relax.DateChangedScheduler
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class WidgetTodayTodoTasks : AppWidgetProvider() {

    /**
     * Redraws only the widget whose size or options changed. Passing its id explicitly means
     * updateAppWidgets never skips this redraw, even if the goals are unchanged. With no session,
     * the widget is drawn with an empty goal list.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Throws if the platform hands a null context. A fresh DataSource is built for every call.
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            val session = dataSource.sessionRepository.getSession()
            if (session == null) {
                updateAppWidgets(context, listOf(), intArrayOf(appWidgetId))
                return@launch
            }

            val detailGoals = dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId) ?: listOf()

            updateAppWidgets(context, detailGoals, intArrayOf(appWidgetId))
        }
    }

    /**
     * Loads the to-do goals for the current session's user and redraws the given ids. When called
     * from onReceive, appWidgetIds is null, so updateAppWidgets finds all of this provider's
     * widgets itself and may skip the redraw if nothing changed.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // There may be multiple widgets active, so update all of them
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            val session = dataSource.sessionRepository.getSession()
            if (session == null) {
                updateAppWidgets(context, listOf(), appWidgetIds)
                return@launch
            }

            val detailGoals = dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId) ?: listOf()

            updateAppWidgets(context, detailGoals, appWidgetIds)
        }
    }

    /**
     * Handles the custom broadcasts first, then lets AppWidgetProvider dispatch the standard
     * widget actions.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The week start is read for every broadcast, but only the task-check branch uses it.
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context!!)
        when (intent?.action) {
            "ACTION_DATE_CHANGED",
            Intent.ACTION_LOCALE_CHANGED -> {
                // A date or locale change alters prevDate or prevLanguage, so the null-id redraw
                // in updateAppWidgets is not skipped for a day change. A locale change that keeps
                // the same language code can still be skipped when the goals are equal.
                onUpdate(context, null, null)
            }
            ACTION_TODAY_TODO_TASKS_CHECK_TASK -> {
                // The broadcast comes from the list's pending-intent template, and the item's
                // fill-in intent must supply EXTRA_TASK_ID. A missing extra throws here.
                val taskId = intent.getStringExtra(EXTRA_TASK_ID)!!
                handleTaskCheck(taskId, context, startOfWeek)
            }
        }
        super.onReceive(context, intent)
    }

    /**
     * Runs when the last widget of this provider is removed. Emptying the saved items keeps stale
     * rows from appearing when a widget is added later.
     */
    override fun onDisabled(context: Context?) {
        // Clear task items cache when widget is removed
        WidgetTodayTodoTasksService.saveTaskItems(context!!, emptyList())
        super.onDisabled(context)
    }

    /**
     * An empty id opens the week calendar for today instead of changing data. A quantity task also
     * opens the app, so the amount can be entered there. Any other task is checked in the view
     * first and then recorded in the database. A loop task logs a check-in or a done for today,
     * and a one-off task is marked done.
     */
    private fun handleTaskCheck(taskId: String, context: Context, startOfWeek: DayOfWeek) {
        if (taskId.isEmpty()) {
            val todayDate = LocalDate.now()
            val intent = MainActivity.getIntentToTasksWeekCalendar(context = context, date = todayDate)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        // Get data source
        val dataSource = getDataSource(context)
        val taskRepository = dataSource.taskRepository
        val taskActionLogRepository = dataSource.taskActionLogRepository

        // goAsync keeps the broadcast open until the DB update and redraw end.
        val pendingResult = goAsync()
        // Update DB
        CoroutineScope(Dispatchers.Main).launch {
            // An unparsable id makes UUID.fromString throw. An id with no matching task ends the
            // coroutine, and pendingResult.finish still runs through invokeOnCompletion.
            val detailTask = taskRepository.getDetailTaskTreeById(UUID.fromString(taskId)) ?: return@launch

            if (detailTask.isQuantityTask()) {
                val todayDate = LocalDate.now()
                val intent = MainActivity.getIntentToTasksWeekCalendarThenAddQuantity(
                    context = context,
                    date = todayDate,
                    taskId = detailTask.task.id
                )
                // Starting an activity from outside an activity needs a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return@launch
            }

            // First, immediately mark the checked task in the widget UI
            val items = WidgetTodayTodoTasksService.getTaskItems(context)
            // Only the row with the tapped id is flipped to checked. An id absent from the saved
            // items leaves the list unchanged.
            val updatedItems = items.map {
                if (it.id == taskId) {
                    it.copy(isChecked = true)
                } else {
                    it
                }
            }
            // The checked state is saved before redrawing, because the legacy service rebuilds
            // rows from these saved items.
            WidgetTodayTodoTasksService.saveTaskItems(context, updatedItems)

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, WidgetTodayTodoTasks::class.java)
            // The checked row is shown on every widget of this provider, not only the one that was
            // tapped.
            val widgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

            // Only the list adapter is rebuilt here, and partiallyUpdateAppWidget merges it into
            // the existing views. The date text and click intents from the last full update stay
            // in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Modern approach (Android 12+): Use setRemoteAdapter
                val views = RemoteViews(context.packageName, R.layout.widget_today_todo_tasks)

                // Rebuild RemoteCollectionItems with updated data
                val collectionBuilder = RemoteViews.RemoteCollectionItems.Builder()
                    .setHasStableIds(true)
                    .setViewTypeCount(3)

                // The list is padded to three rows with blank placeholders. For example, one task
                // gives placeholder-0 and placeholder-1. With three or more tasks the count is
                // zero or negative, so the loop adds nothing.
                val itemsWithPlaceholders = updatedItems.toMutableList()
                val placeholderCount = 3 - updatedItems.size
                for (i in 0 until placeholderCount) {
                    itemsWithPlaceholders.add(
                        TaskItemRemoteViewsHelper.TaskItemData(
                            id = "placeholder-$i",
                            text = "",
                            colorInt = null,
                            isChecked = false,
                            order = null,
                            timeText = null
                        )
                    )
                }

                itemsWithPlaceholders.forEachIndexed { index, item ->
                    val view = if (item.id.startsWith("placeholder-")) {
                        // The placeholder- prefix is the only marker that tells padding rows apart
                        // from task rows.
                        TaskItemRemoteViewsHelper.createPlaceholderItem(context)
                    } else {
                        // Receives the real task count, excluding placeholders, together with the
                        // row's position.
                        TaskItemRemoteViewsHelper.createItem(context, item, index, updatedItems.size)
                    }
                    // Because stable ids are on, each row's id is the hash of its string id. The
                    // same task keeps the same row id across rebuilds, so the host can update it
                    // in place.
                    collectionBuilder.addItem(item.id.hashCode().toLong(), view)
                }

                views.setRemoteAdapter(R.id.taskList, collectionBuilder.build())

                // Update widget
                appWidgetManager.partiallyUpdateAppWidget(widgetIds, views)
            } else {
                // Legacy approach (Android 11 and below): Use notifyAppWidgetViewDataChanged
                // The RemoteViewsService will regenerate views with updated checkbox state
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.taskList)
            }

            // Short delay before updating the DB
            delay(200)

            // Do update DB
            if (detailTask.isLoopTask()) {
                // A custom-frequency loop task records one check-in for today. Other loop tasks
                // are marked done for today.
                if (detailTask.isCustomFrequencyTask()) {
                    taskActionLogRepository.checkInAtDate(
                        taskId = detailTask.task.id,
                        date = LocalDate.now(),
                        startOfWeek = startOfWeek
                    )
                } else {
                    taskActionLogRepository.doneAtDate(
                        taskId = detailTask.task.id,
                        date = LocalDate.now(),
                        startOfWeek = startOfWeek
                    )
                }
            } else {
                // A non-loop task is marked done as of today by its id.
                taskRepository.doneTasks(listOf(UUID.fromString(taskId)), LocalDate.now())
            }

            // The goals are reloaded for the task owner's user, and updateAppWidgets runs with no
            // explicit ids. The full redraw replaces the optimistic checked rows with fresh data
            // unless the goals compare equal to the cached ones.
            val detailGoals = dataSource.goalRepository.getTodoDetailGoalsByUserId(detailTask.task.userId)
            // Update all widgets with new data
            updateAppWidgets(context, detailGoals)
        }.invokeOnCompletion { pendingResult.finish() }
    }

    /**
     * A new DataSource is created on each call; none is kept between broadcasts.
     */
    private fun getDataSource(context: Context): DataSource {
        return DataSource(context)
    }

    /**
     * The action and extra names link the list's click template to onReceive. The prev fields live
     * only as long as the process, so the first call after a restart always redraws.
     */
    companion object {
        const val ACTION_TODAY_TODO_TASKS_CHECK_TASK = "ACTION_TODAY_TODO_TASKS_CHECK_TASK"
        const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        private var prevDetailGoals: List<DetailGoal>? = null
        private var prevLanguage: String? = null
        private var prevDate: LocalDate? = null

        /**
         * A call with null ids is skipped when the goals equal the last drawn ones (by list
         * equality) and the date and language are unchanged. A call with explicit ids always
         * redraws.
         */
        fun updateAppWidgets(context: Context, detailGoals: List<DetailGoal>, appWidgetIds: IntArray? = null) {
            if (prevDetailGoals == detailGoals &&
                prevDate == LocalDate.now() &&
                prevLanguage == Locale.getDefault().language &&
                appWidgetIds == null
            ) {
                // Nothing is changed compared to previous time, skip
                return
            }

            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Get all widget IDs for this provider
            // Note: If this widget is not being used, widgetIds will be empty
            val widgetIds = appWidgetIds?: appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetTodayTodoTasks::class.java))
            // When no widget of this provider exists, the function returns before the cache fields
            // are set, so a later call can still draw.
            if (widgetIds.isEmpty()) {
                // Optimization: Skip if no widgets
                return
            }

            // This runs only when a redraw actually happens, and it passes this provider's class.
            DateChangedScheduler.schedule(context, WidgetTodayTodoTasks::class.java)

            prevDetailGoals = detailGoals
            prevLanguage = Locale.getDefault().language
            prevDate = LocalDate.now()

            val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)
            // Get data to render
            val calendarData = CalendarData(
                currentMonth = YearMonth.now(),
                detailRecords = detailGoals,
                startOfWeek = startOfWeek
            )
            val nowWeekDate = LocalDate.now()
            // The counts are for today's entry in the week maps; a missing date counts as zero.
            val todoTasksCount = calendarData.todoWeekViewData.get(nowWeekDate)?.size ?: 0
            val doneTasksCount = calendarData.doneWeekViewData.get(nowWeekDate)?.size ?: 0
            val skippedTasksCount = calendarData.skippedWeekViewData.get(nowWeekDate)?.size ?: 0
            // Map task data for RemoteViewsService
            val taskItems = (calendarData.todoWeekViewData.get(nowWeekDate)?: emptyList()).map {
                TaskItemRemoteViewsHelper.TaskItemData(
                    id = it.detailTaskTree.task.id.toString(),
                    text = StringUtils.getTitleText(context.resources, it.detailTaskTree.task.title),
                    order = if (it.detailTaskTree.isQuantityTask()) {
                        // For quantity tasks, order carries the progress percentage truncated to
                        // an integer; for example, 66.7 becomes 66.
                        it.detailTaskTree.quantityProgressPercentage.toInt()
                    } else {
                        null
                    },
                    timeText = it.detailTaskTree.isCustomFrequencyTask().let { isCustomFrequency ->
                        if (!isCustomFrequency) {
                            null
                        } else {
                            // A custom-frequency task without loop info gets no time text.
                            // Otherwise the text shows today's check-ins over the target, for
                            // example 2 of 5 becomes (2/5).
                            val taskLoopInfo = it.detailTaskTree.taskLoopInfo ?: return@let null
                            "(${it.detailTaskTree.getCustomFrequencyTaskCheckInTimesAtDate(nowWeekDate)}/${taskLoopInfo.frequencyTimes})"
                        }
                    },
                    colorInt = it.goal.themeColor?.toArgb(),
                    isChecked = false
                )
            }

            // Update all widget instances with the calendar data
            val packageName = context.packageName
            val activeWidgetViews = RemoteViews(packageName, R.layout.widget_today_todo_tasks)
            activeWidgetViews.setTextViewText(R.id.date, "${LocalDate.now().dayOfMonth}")
            activeWidgetViews.setTextViewText(R.id.dayOfWeek, StringUtils.getWeekDayText(context.resources, LocalDate.now().dayOfWeek))
            // The empty view is shown when today has no tasks at all. The all-done view is shown
            // when nothing is left to do but at least one task was done or skipped. For example, 0
            // to-do, 2 done and 1 skipped shows all-done.
            activeWidgetViews.setViewVisibility(R.id.emptyView, if (todoTasksCount == 0 && doneTasksCount + skippedTasksCount == 0) View.VISIBLE else View.GONE)
            activeWidgetViews.setViewVisibility(R.id.allDoneView, if (todoTasksCount == 0 && doneTasksCount + skippedTasksCount != 0) View.VISIBLE else View.GONE)
            // Set click listener for the entire widget to bring app to foreground
            val activeWidgetOpenAppIntent = Random.nextInt()
            activeWidgetViews.setOnClickPendingIntent(
                R.id.widgetRoot,
                PendingIntent.getActivity(
                    context,
                    activeWidgetOpenAppIntent,
                    MainActivity.getIntentToTasksWeekCalendar(context, LocalDate.now()),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Set click listener for empty view
            val emptyViewOpenAppIntent = Random.nextInt()
            activeWidgetViews.setOnClickPendingIntent(
                R.id.emptyView,
                PendingIntent.getActivity(
                    context,
                    emptyViewOpenAppIntent,
                    MainActivity.getIntentToTasksWeekCalendar(context, LocalDate.now()),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Set click listener for all done view
            val allDoneOpenAppIntent = Random.nextInt()
            activeWidgetViews.setOnClickPendingIntent(
                R.id.allDoneView,
                PendingIntent.getActivity(
                    context,
                    allDoneOpenAppIntent,
                    MainActivity.getIntentToTasksWeekCalendar(context, LocalDate.now()),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // setViewTypeCount must be at least the number of distinct layouts among the rows,
            // placeholders included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Modern approach (Android 12+): Use RemoteCollectionItems
                val collectionBuilder = RemoteViews.RemoteCollectionItems.Builder()
                    .setHasStableIds(true)
                    .setViewTypeCount(3)

                // Ensure we always have at least 3 items
                val itemsWithPlaceholders = taskItems.toMutableList()
                val placeholderCount = 3 - taskItems.size
                for (i in 0 until placeholderCount) {
                    itemsWithPlaceholders.add(
                        TaskItemRemoteViewsHelper.TaskItemData(
                            id = "placeholder-$i",
                            text = "",
                            colorInt = null,
                            isChecked = false,
                            order = null,
                            timeText = null
                        )
                    )
                }

                // Pre-build all RemoteViews for items
                itemsWithPlaceholders.forEachIndexed { index, item ->
                    val view = if (item.id.startsWith("placeholder-")) {
                        TaskItemRemoteViewsHelper.createPlaceholderItem(context)
                    } else {
                        // Receives the size of taskItems, so positions are counted among real
                        // tasks only.
                        TaskItemRemoteViewsHelper.createItem(context, item, index, taskItems.size)
                    }
                    collectionBuilder.addItem(
                        item.id.hashCode().toLong(), view
                    )
                }

                // Set remote adapter for the task list
                activeWidgetViews.setRemoteAdapter(R.id.taskList, collectionBuilder.build())
            } else {
                // Legacy approach (Android 11 and below): Use RemoteViewsService
                val intent = Intent(context, WidgetTodayTodoTasksService::class.java)
                // Use the intent's own URI form as its data
                intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
                // The data URI built from the intent itself is what the system compares when
                // matching adapter intents.
                activeWidgetViews.setRemoteAdapter(R.id.taskList, intent)
            }

            // Set up click handling for task items
            val clickIntent = Intent(context, WidgetTodayTodoTasks::class.java).apply {
                // This becomes the template for list row clicks. Each row's fill-in intent merges
                // in its task id, and the broadcast lands in onReceive as a task check.
                action = ACTION_TODAY_TODO_TASKS_CHECK_TASK
            }
            val clickPendingIntent = PendingIntent.getBroadcast(
                context, Random.nextInt(), clickIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The template is mutable because the host has to fill in per-row extras.
            activeWidgetViews.setPendingIntentTemplate(R.id.taskList, clickPendingIntent)

            // Update the widget
            appWidgetManager.updateAppWidget(widgetIds, activeWidgetViews)
            // Save task data
            WidgetTodayTodoTasksService.saveTaskItems(context, taskItems)

            // Notify data set changed for legacy approach
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // The items are saved before this notify so that the legacy service reads the new
                // rows when it regenerates the list.
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.taskList)
            }
        }
    }
}
