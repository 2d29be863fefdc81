package com.fenlania.relax.widgets.today_tasks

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
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
class WidgetTodayTasks : AppWidgetProvider() {

    /**
     * Companion fields are shared by every provider instance in the process, so the redraw cache
     * lasts as long as the process does.
     */
    companion object {
        const val ACTION_TODAY_TASKS_CHECK_TASK = "ACTION_TODAY_TASKS_CHECK_TASK"
        const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        private var prevDetailGoals: List<DetailGoal>? = null
        private var prevDate: LocalDate? = null
        private var prevLanguage: String? = null

        /**
         * Passing null for appWidgetIds targets every placed instance and lets the cache skip the
         * redraw. Any non-null array always forces a redraw.
         */
        fun updateAppWidgets(context: Context, detailGoals: List<DetailGoal>, appWidgetIds: IntArray? = null) {
            // The goal lists are compared with List equality, which checks the elements. Example:
            // onUpdate passes the system's ids, so it always redraws; handleTaskCheck passes none,
            // so it may be skipped when the goals, the date and the language all match the cache.
            if (
                prevDetailGoals == detailGoals &&
                prevDate == LocalDate.now() &&
                prevLanguage == Locale.getDefault().language &&
                appWidgetIds == null
            ) {
                return
            }

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetIds ?: appWidgetManager.getAppWidgetIds(
                ComponentName(context, WidgetTodayTasks::class.java)
            )
            // With no widgets placed, the method returns before scheduling and before caching. The
            // next call will therefore still render.
            if (ids.isEmpty()) {
                return
            }

            // Registers this provider class with DateChangedScheduler. onReceive refreshes on the
            // "ACTION_DATE_CHANGED" action string.
            DateChangedScheduler.schedule(context, WidgetTodayTasks::class.java)

            prevDetailGoals = detailGoals
            prevLanguage = Locale.getDefault().language
            prevDate = LocalDate.now()

            val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)
            // CalendarData is built for the current month. Today's lists are then looked up in its
            // week maps, and a missing key counts as 0.
            val calendarData = CalendarData(YearMonth.now(), detailGoals, startOfWeek)
            val today = LocalDate.now()
            val todoCount = calendarData.todoWeekViewData[today]?.size ?: 0
            val doneCount = calendarData.doneWeekViewData[today]?.size ?: 0
            val skippedCount = calendarData.skippedWeekViewData[today]?.size ?: 0

            val nodes: List<TaskItemRemoteViewsHelper.TaskItemData> = calendarData.todoWeekViewData[today]?.map { node ->
                TaskItemRemoteViewsHelper.TaskItemData(
                    id = node.detailTaskTree.task.id.toString(),
                    title = StringUtils.getTitleText(context.resources, node.detailTaskTree.task.title),
                    colorValue = node.goal.themeColor?.toArgb(),
                    isDone = false,
                    progressPercentage = if (node.detailTaskTree.isQuantityTask) {
                        // toInt truncates toward zero, so a progress of 66.7 becomes 66.
                        node.detailTaskTree.quantityProgressPercentage.toInt()
                    } else null,
                    customFrequencyCheckInInfo = node.detailTaskTree.takeIf { it.isCustomFrequencyTask }?.let {
                        // For a custom-frequency task with loop info, this gives a label such as
                        // "(2/3)": 2 check-ins today out of 3 frequencyTimes. In every other case
                        // the label is null.
                        it.taskLoopInfo?.let { info ->
                            val count = it.getCustomFrequencyTaskCheckInTimesAtDate(today)
                            "($count/${info.frequencyTimes})"
                        }
                    },
                )
            } ?: emptyList()

            // Инициализируем RemoteViews
            val views = RemoteViews(context.packageName, R.layout.widget_today_tasks)
            views.setTextViewText(R.id.date, today.dayOfMonth.toString())
            views.setTextViewText(R.id.dayOfWeek, StringUtils.getWeekDayText(context.resources, today.dayOfWeek))
            views.setTextViewText(R.id.todoTasksCount, todoCount.toString())
            views.setTextViewText(R.id.doneTasksCount, doneCount.toString())
            views.setTextViewText(R.id.skippedTasksCount, skippedCount.toString())
            views.setViewVisibility(R.id.calendarContainer, if (todoCount == 0) View.VISIBLE else View.GONE)

            // Добавляем PendingIntent на клик по всему виджету
            val requestCode = Random.nextInt()
            val rootIntent = MainActivity.getIntentToTasksWeekCalendar(context, LocalDate.now())
            val rootPendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                rootIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.widgetRoot, rootPendingIntent)

            // Clearing the container first stops repeated updates from stacking calendar views.
            views.removeAllViews(R.id.calendarContainer)
            views.addView(
                R.id.calendarContainer,
                ViewUtils.updateCalendarContainer(context, LocalDate.now(), startOfWeek)
            )

            // This is a second PendingIntent to the same screen for the calendar container. It
            // gets its own request code so it stays separate from the root click.
            val rootRequestCode = Random.nextInt()
            val rootCalendarIntent = MainActivity.getIntentToTasksWeekCalendar(context, LocalDate.now())
            val rootCalendarPendingIntent = PendingIntent.getActivity(
                context,
                rootRequestCode,
                rootCalendarIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.calendarContainer, rootCalendarPendingIntent)

            // On API 31 and above, the rows are passed inline. Older versions fill the list from
            // WidgetTodayTasksService using the items saved further down.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // Android 12+ (API 31+): коллекция через RemoteCollectionItems
                val builder = RemoteViews.RemoteCollectionItems.Builder()
                    .setHasStableIds(true)
                    .setViewTypeCount(3)

                // The list is padded to 5 rows. Two tasks get "placeholder-0" to "placeholder-2"
                // appended. With 5 or more tasks, repeat gets a count of zero or less and adds
                // nothing.
                val items = nodes.toMutableList().apply {
                    repeat(5 - size) {
                        add(TaskItemRemoteViewsHelper.TaskItemData(
                            "placeholder-$it", "", null, false, null, null
                        ))
                    }
                }

                for (index in items.indices) {
                    val item = items[index]
                    // Placeholders are recognised by their id prefix. Real ids are
                    // task.id.toString().
                    val remoteView = if (item.id.startsWith("placeholder-")) {
                        TaskItemRemoteViewsHelper.createPlaceholderItem(context)
                    } else {
                        // createItem receives the row index and the number of real tasks, not the
                        // padded total.
                        TaskItemRemoteViewsHelper.createItem(
                            context,
                            item,
                            index,
                            nodes.size,
                        )
                    }
                    // Stable ids come from String.hashCode, so the same task id keeps the same row
                    // id across updates.
                    builder.addItem(item.id.hashCode().toLong(), remoteView)
                }

                views.setRemoteAdapter(R.id.taskList, builder.build())
            } else {
                // До Android 12: используем RemoteViewsService
                val intent = Intent(context, WidgetTodayTasksService::class.java)
                // Intent comparison includes the data URI. Storing the intent's own URI form there
                // puts its contents into that comparison.
                intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
                views.setRemoteAdapter(R.id.taskList, intent)
            }

            // This template targets this provider as a broadcast. FLAG_MUTABLE lets each row's
            // fill-in intent be merged into it, and onReceive expects EXTRA_TASK_ID in the merged
            // result.
            val templateRequestCode = Random.nextInt()

            val templateIntent = Intent(context, WidgetTodayTasks::class.java).apply {
                action = ACTION_TODAY_TASKS_CHECK_TASK
            }
            val templatePendingIntent = PendingIntent.getBroadcast(
                context,
                templateRequestCode,
                templateIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            views.setPendingIntentTemplate(R.id.taskList, templatePendingIntent)

            // Обновляем App Widget
            appWidgetManager.updateAppWidget(ids, views)
            // handleTaskCheck reads these items back with getTaskItems. Before API 31, the list
            // service uses them as well.
            WidgetTodayTasksService.saveTaskItems(context, nodes)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Only the pre-API-31 service-backed list needs telling to reload its data.
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.taskList)
            }
        }
    }

    private fun getDataSource(context: Context): DataSource {
        return DataSource(context)
    }

    /**
     * Without a session the goal list is empty, so the widget shows zero counts. appWidgetIds is
     * null when called from onReceive, which targets all instances under the cache check.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        val dataSource: DataSource = getDataSource(context)
        CoroutineScope(Dispatchers.Main).launch {
            val session = dataSource.sessionRepository.getSession()
            val detailGoals = session?.let {
                dataSource.goalRepository.getTodoDetailGoalsByUserId(it.userId)
            } ?: emptyList()
            updateAppWidgets(context, detailGoals, appWidgetIds)
        }
    }

    /**
     * A resize redraws only that widget. Its explicit id bypasses the cache.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        val dataSource: DataSource = getDataSource(context)
        CoroutineScope(Dispatchers.Main).launch {
            val session = dataSource.sessionRepository.getSession()
            val detailGoals = session?.let {
                dataSource.goalRepository.getTodoDetailGoalsByUserId(it.userId)
            } ?: emptyList()
            updateAppWidgets(context, detailGoals, intArrayOf(appWidgetId))
        }
    }

    /**
     * The custom actions are handled before super, so super still sends standard widget broadcasts
     * to onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)
        when (intent?.action) {
            ACTION_TODAY_TASKS_CHECK_TASK -> {
                // The extra must be present; if it is missing, !! throws.
                val taskId = intent.getStringExtra(EXTRA_TASK_ID)!!
                handleTaskCheck(context = context, taskId = taskId, startOfWeek = startOfWeek)
            }
            Intent.ACTION_LOCALE_CHANGED, "ACTION_DATE_CHANGED" -> {
                // A language change or a new date differs from the cached values, so the redraw
                // goes ahead.
                onUpdate(context, null, null)
            }
        }
        super.onReceive(context, intent)
    }

    private fun handleTaskCheck(context: Context, taskId: String, startOfWeek: DayOfWeek) {
        // An empty id opens the app at today's week calendar. FLAG_ACTIVITY_NEW_TASK is required
        // to start an activity from a receiver context.
        if (taskId.isEmpty()) {
            val currentDate = LocalDate.now()
            val intent = MainActivity.getIntentToTasksWeekCalendar(context, currentDate)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }

        val dataSource = getDataSource(context)
        val taskRepository = dataSource.taskRepository
        val taskActionLogRepository = dataSource.taskActionLogRepository

        CoroutineScope(Dispatchers.Main).launch {
            // An id with no matching task does nothing.
            val detailTaskTree = taskRepository.getDetailTaskTreeById(UUID.fromString(taskId))
                ?: return@launch

            // Quantity tasks are not ticked from the widget. The app opens at today to add a
            // quantity instead.
            if (detailTaskTree.isQuantityTask) {
                val currentDate = LocalDate.now()
                val intent = MainActivity.getIntentToTasksWeekCalendarThenAddQuantity(
                    context = context,
                    currentDate = currentDate,
                    taskId = detailTaskTree.task.id
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return@launch
            }

            // The saved item is marked done and the list redrawn before the repository write, so
            // the tap shows at once.
            val taskItems = WidgetTodayTasksService.getTaskItems(context)
            val updatedTaskItems = taskItems.map { item ->
                if (item.id == taskId) {
                    item.copy(isDone = true)
                } else {
                    item
                }
            }
            WidgetTodayTasksService.saveTaskItems(context, updatedTaskItems)

            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val widgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, WidgetTodayTasks::class.java)
                )
                val views = RemoteViews(context.packageName, R.layout.widget_today_tasks)
                val builder = RemoteViews.RemoteCollectionItems.Builder()
                    .setHasStableIds(true)
                    .setViewTypeCount(3)

                // Same padding to 5 rows as in updateAppWidgets.
                val items = updatedTaskItems.toMutableList().apply {
                    repeat(5 - size) {
                        add(TaskItemRemoteViewsHelper.TaskItemData(
                            "placeholder-$it",
                            "",
                            null,
                            false,
                            null,
                            null,
                        ))
                    }
                }

                for (index in items.indices) {
                    val item = items[index]
                    val remoteView = if (item.id.startsWith("placeholder-")) {
                        TaskItemRemoteViewsHelper.createPlaceholderItem(context)
                    } else {
                        TaskItemRemoteViewsHelper.createItem(context, item, index, updatedTaskItems.size)
                    }
                    builder.addItem(item.id.hashCode().toLong(), remoteView)
                }

                views.setRemoteAdapter(R.id.taskList, builder.build())
                // A partial update replaces only the list adapter, leaving the counts and date as
                // they are.
                appWidgetManager.partiallyUpdateAppWidget(widgetIds, views)
            } else {
                val widgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, WidgetTodayTasks::class.java)
                )
                // Before API 31, the service re-reads the saved items, which now carry the done
                // flag.
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.taskList)
            }

            // The ticked state stays on screen for at least 200 ms before the write and the full
            // redraw.
            delay(200L)

            // Loop tasks with a custom frequency get a check-in for today, and other loop tasks
            // are marked done for today. Non-loop tasks go through doneTasks with today's date.
            if (detailTaskTree.isLoopTask) {
                val taskId = detailTaskTree.task.id
                val currentDate = LocalDate.now()
                if (detailTaskTree.isCustomFrequencyTask) {
                    taskActionLogRepository.checkInAtDate(
                        taskId,
                        currentDate,
                        startOfWeek
                    )
                } else {
                    taskActionLogRepository.doneAtDate(taskId, currentDate, startOfWeek)
                }
            } else {
                val taskIds = listOf(UUID.fromString(taskId))
                val currentDate = LocalDate.now()
                taskRepository.doneTasks(taskIds, currentDate)
            }
            // The goals are reloaded for the task's user. No ids are passed, so the redraw is
            // skipped if the goals, the date and the language all equal the cache.
            val detailGoals = dataSource.goalRepository.getTodoDetailGoalsByUserId(detailTaskTree.task.userId)
            updateAppWidgets(context, detailGoals)
        }
    }

}
