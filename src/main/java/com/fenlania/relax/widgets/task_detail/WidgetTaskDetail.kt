/*
 * Renders a home-screen widget that shows one configured task and lets a tap check in loop tasks.
 * System callbacks and locale or date broadcasts load the signed-in user's to-do goals and the
 * cached pro flag, then pass them to updateAppWidgets. updateAppWidgets redraws the given widgets,
 * or all widgets of this provider, unless nothing has changed since the last draw. Each widget
 * picks its layout from its configured task id: an upsell for non-pro users, a done, quantity,
 * loop or normal task view, or an empty view that opens configuration. A tap on a loop-task widget
 * broadcasts ACTION_TASK_DETAIL_CHECK_TASK back to this provider, which records the check-in and
 * redraws through the same path.
 */
package com.fenlania.relax.widgets.task_detail

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import com.fenlania.relax.DataSource
import com.fenlania.relax.DateChangedScheduler
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.activity.widget_task_detail_config.WidgetTaskDetailConfigActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils

import java.time.LocalDate
import java.util.Locale
import java.util.UUID

import kotlin.math.min
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetTaskDetail : AppWidgetProvider() {

    /**
     * A new DataSource is constructed on each call, so each callback works with its own instance.
     */
    private fun getDataSource(context: Context) = DataSource(context)

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            // With no session the goals list is empty, so every pro widget falls through to the
            // empty layout and every non-pro widget still shows the upsell.
            val detailGoals = dataSource.sessionRepository.session?.let { session ->
                dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId)
            } ?: emptyList()
            val isPro = dataSource.subscriptionRepository.getCurrentPlanFromCache()?.vipInfo?.available ?: false
            // Only the resized widget's id is passed, and a non-null id array forces a redraw past
            // the change check in updateAppWidgets.
            updateAppWidgets(context, detailGoals, isPro, intArrayOf(appWidgetId))
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            val detailGoals = dataSource.sessionRepository.session?.let { session ->
                dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId)
            } ?: emptyList()
            val isPro = dataSource.subscriptionRepository.getCurrentPlanFromCache()?.vipInfo?.available ?: false
            // Ids from the system force a redraw. When onReceive calls this method, the ids are
            // null, so all widgets are drawn, but only if the goals, pro flag, date or language
            // changed.
            updateAppWidgets(context, detailGoals, isPro, appWidgetIds)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // Both actions pass null ids, so the redraw relies on the change check, where a new
            // date or default language no longer matches the cached value.
            Intent.ACTION_LOCALE_CHANGED, "ACTION_DATE_CHANGED" -> {
                // Need to reset locale for widget text
                onUpdate(context, null, null)
            }

            ACTION_TASK_DETAIL_CHECK_TASK -> {
                // The id is the UUID string put in by the loop-task branch of updateAppWidgets. A
                // missing extra throws here, and a non-UUID string throws later in
                // UUID.fromString.
                val taskId = intent?.getStringExtra(EXTRA_TASK_ID)!!
                handleTaskCheck(context!!, taskId)
            }
        }

        // super dispatches the standard widget broadcasts, such as update and options changed, to
        // the callbacks above. The custom actions handled here are not among them.
        super.onReceive(context, intent)
    }

    private fun handleTaskCheck(context: Context, taskId: String) {

        val dataSource = getDataSource(context)
        val taskRepository = dataSource.taskRepository
        val taskActionLogRepository = dataSource.taskActionLogRepository

        val currentWeekStart = WeekStartUtils.getCurrentWeekStart(context)
        // goAsync keeps the broadcast open until the check-in and redraw end.
        val pendingResult = goAsync()

        // invokeOnCompletion runs on normal finish, early return or failure, so the result from
        // goAsync is finished in every case.
        CoroutineScope(Dispatchers.Main).launch {
            val task = taskRepository.getDetailTaskTreeById(UUID.fromString(taskId)) ?: return@launch

            val weekStart = currentWeekStart
            // Quantity and non-loop tasks are left untouched, since their widgets open an activity
            // instead of sending this broadcast. A task that no longer exists also ends the work
            // without changes.
            if (task.isQuantityTask) return@launch
            if (!task.isLoopTask) return@launch

            // Custom-frequency loop tasks record a check-in for today, while other loop tasks are
            // marked done for today. Both calls use the week start read before the coroutine
            // began.
            if (task.isCustomFrequencyTask) {
                taskActionLogRepository.checkInAtDate(
                    taskId = task.task.id,
                    date = LocalDate.now(),
                    weekStart = weekStart
                )
            } else {
                taskActionLogRepository.doneAtDate(
                    taskId = task.task.id,
                    date = LocalDate.now(),
                    weekStart = weekStart
                )
            }

            val goalRepository = dataSource.goalRepository
            // Goals are reloaded for the task's own user rather than the session. The null ids
            // mean all widgets are drawn, but only if the fresh list differs from the cached one.
            val detailGoals =
                goalRepository.getTodoDetailGoalsByUserId(task.task.userId)
            val isPro = dataSource.subscriptionRepository.getCurrentPlanFromCache()?.vipInfo?.available ?: false
            updateAppWidgets(
                context = context,
                detailGoals = detailGoals,
                isPro = isPro
            )
        }.invokeOnCompletion { pendingResult.finish() }
    }

    companion object {
        const val ACTION_TASK_DETAIL_CHECK_TASK = "ACTION_TASK_DETAIL_CHECK_TASK"
        const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        /**
         * State of the last update, used to skip redundant widget updates
         */
        private var prevDetailGoals: List<DetailGoal>? = null
        /**
         * These fields live in the companion, so every provider instance and call in the process
         * shares them. They start as null after a process restart, which makes the first draw
         * after that unconditional.
         */
        private var prevIsPro: Boolean? = null
        private var prevDate: LocalDate? = null
        private var prevLanguage: String? = null

        fun updateAppWidgets(
            context: Context,
            detailGoals: List<DetailGoal>,
            isPro: Boolean,
            appWidgetIds: IntArray? = null,
        ) {
            // Example: a check-in that changes no goal on the same day and language, with null
            // ids, returns early. The same call after midnight redraws because prevDate differs.
            // Any non-null id array always redraws.
            val shouldUpdate = prevDetailGoals != detailGoals ||
                    prevIsPro != isPro ||
                    prevDate != LocalDate.now() ||
                    prevLanguage != Locale.getDefault().language ||
                    appWidgetIds != null
            if (!shouldUpdate) return
            // Called on every redraw that passes the check, before the cache is refreshed.
            DateChangedScheduler.schedule(
                context = context,
                receiverClass = WidgetTaskDetail::class.java
            )
            // update cache
            prevDetailGoals = detailGoals
            prevIsPro = isPro
            prevDate = LocalDate.now()
            prevLanguage = Locale.getDefault().language

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val today = LocalDate.now()
            val currentWeekStart = WeekStartUtils.getCurrentWeekStart(context)
            // Null ids select every placed widget of this provider.
            val ids = appWidgetIds
                ?: AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, WidgetTaskDetail::class.java))
            ids.forEach { appWidgetId ->
                val taskId = WidgetTaskDetailConfigActivity.getWidgetTaskId(context, appWidgetId)
                // The first goal whose task tree contains the configured id wins. A task missing
                // from every to-do goal leaves both values null.
                val detailGoal = if (taskId != null) {
                    detailGoals.find { goal ->
                        goal.getDetailTaskTreeNodeById(taskId) != null
                    }
                } else null
                val detailTaskTree = if (taskId != null) detailGoal?.getDetailTaskTreeNodeById(taskId) else null

                // Non-pro users see the upsell layout whatever task is configured, so the task
                // checks below run only for pro users.
                val views = if (!isPro) {
                    RemoteViews(context.packageName, R.layout.widget_task_detail_non_pro).apply {
                        // A random request code keeps this PendingIntent from matching, and under
                        // FLAG_UPDATE_CURRENT overwriting, the intent of another widget.
                        val requestCode = Random.nextInt()
                        val intentToOpenProPage = ProSubscriptionActivity.getIntent(context).apply {
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            requestCode,
                            intentToOpenProPage,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        setOnClickPendingIntent(R.id.taskPanel, pendingIntent)
                    }
                } else if (detailGoal != null && detailTaskTree != null) {

                    // The done check comes before the type checks, so a finished quantity or loop
                    // task shows the done view instead.
                    if (detailTaskTree.isDone) {
                        val (widthDp, heightDp) = WidgetSizeProvider(context).getWidgetsSize(appWidgetId)
                        // Example: a widget of 110 by 180 gives 110, which is below 130, so the
                        // short done layout is used. A widget of 150 by 200 gets the full layout.
                        val shortestPixels = min(widthDp, heightDp)
                        RemoteViews(
                            context.packageName,
                            if (shortestPixels >= 130) R.layout.widget_task_detail_done else R.layout.widget_task_detail_done_short
                        ).apply {
                            // A random request code keeps each PendingIntent unique
                            val requestCode = Random.nextInt()
                            val today = LocalDate.now()
                            // Tapping opens the main activity at today's week calendar with this
                            // task's details.
                            val intentToOpenDetailTask = MainActivity.getIntentToTasksWeekCalendarThenOpenTaskDetails(
                                context = context,
                                date = today,
                                taskId = detailTaskTree.task.id
                            )
                            val pendingIntent = PendingIntent.getActivity(
                                context,
                                requestCode,
                                intentToOpenDetailTask,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                            setOnClickPendingIntent(R.id.taskPanel, pendingIntent)

                            // set text
                            val titleText =
                                StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
                            setTextViewText(
                                R.id.text, context.getString(
                                    R.string.widget_task_detail_done_text,
                                    titleText
                                )
                            )
                        }
                    } else if (detailTaskTree.isQuantityTask) {
                        val requestCode = Random.nextInt()
                        val intentToOpenDetailTask =
                            MainActivity.getIntentToTasksWeekCalendarThenAddQuantity(
                                context = context,
                                date = today,
                                taskId = detailTaskTree.task.id
                            )
                        // This intent goes to the quantity view builder, whose returned views are
                        // used for the update below.
                        val pendingIntent = PendingIntent.getActivity(
                            context, requestCode, intentToOpenDetailTask,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        QuantityTaskViewUtils.updateQuantityTaskDetail(
                            context = context,
                            appWidgetId = appWidgetId,
                            today = today,
                            detailGoal = detailGoal,
                            detailTaskTree = detailTaskTree,
                            clickPendingIntent = pendingIntent
                        )
                    } else if (detailTaskTree.isLoopTask) {
                        // Tapping a loop-task widget sends this broadcast to the provider itself.
                        // onReceive handles it by calling handleTaskCheck.
                        val intent = Intent(context, WidgetTaskDetail::class.java).apply {
                            action = ACTION_TASK_DETAIL_CHECK_TASK
                            putExtra(EXTRA_TASK_ID, detailTaskTree.task.id.toString())
                        }
                        val pendingCheckIntent = PendingIntent.getBroadcast(
                            context, Random.nextInt(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        LoopTaskViewUtils.updateLoopTaskDetail(
                            context = context,
                            appWidgetId = appWidgetId,
                            today = today,
                            detailGoal = detailGoal,
                            detailTaskTree = detailTaskTree,
                            currentWeekStart = currentWeekStart,
                            pendingCheckIntent = pendingCheckIntent
                        )
                    } else {
                        // Tasks that are neither quantity nor loop get no click intent from this
                        // code.
                        NormalTaskViewUtils.updateNormalTaskDetail(
                            context = context,
                            appWidgetId = appWidgetId,
                            detailGoal = detailGoal,
                            detailTaskTree = detailTaskTree,
                        )
                    }
                } else {
                    // Reached for pro users with no task configured, or whose task is not in the
                    // to-do goals. Tapping reopens configuration for this widget id.
                    RemoteViews(context.packageName, R.layout.widget_task_detail_empty).apply {
                        val requestCode = Random.nextInt()
                        val intentToConfig =
                            Intent(context, WidgetTaskDetailConfigActivity::class.java).apply {
                                action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
                                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            }
                        val pendingIntent = PendingIntent.getActivity(
                            context, requestCode, intentToConfig,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        setOnClickPendingIntent(R.id.taskPanel, pendingIntent)
                    }
                }

                // Each id gets its own update call with the views chosen above.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
