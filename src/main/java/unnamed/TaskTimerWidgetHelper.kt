/*
 * Renders and refreshes task-timer home-screen widgets and schedules the timer's deadline alarm.
 * refreshWidgets resolves which tasks each widget shows and which task the timer is on, then
 * builds a render key and returns early when it equals the last stored key. Otherwise it either
 * calls renderWidgets directly or, when the timer points at a task that cannot be shown, clears
 * the timer through TimerActionCoordinator, whose lambda does the rendering. renderWidgets builds
 * RemoteViews per widget, pushes them, records countdown entries in CountdownRegistry and plans
 * the deadline through DeadlineTracker. WidgetTaskTimer.timerState holds the last fully rendered
 * key; it is set to null at the start of a render and set again only at its end.
 * handleDeadlineRefresh runs a timer refresh command, then sets, retries or cancels one
 * elapsed-realtime alarm.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.RemoteViews
import com.fenlania.relax.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopFrequencyType
import com.fenlania.relax.domain.model.TaskLoopType
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerCountdownService
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * apply casts its argument to KeyedRecord and returns its key, so any other type, or null, makes
 * the cast throw.
 */
class TaskTimerWidgetHelper(val kind: Int) : androidx.arch.core.util.Function<Any?, Any?> {

    companion object {

        @JvmField
        var instance: TaskTimerWidgetHelper? = null

        /**
         * Ten shared instances are built up front, with kinds 20 through 29.
         */
        val typeTwenty = TaskTimerWidgetHelper(20)
        val typeTwentyOne = TaskTimerWidgetHelper(21)
        val typeTwentyTwo = TaskTimerWidgetHelper(22)
        val typeTwentyThree = TaskTimerWidgetHelper(23)
        val typeTwentyFour = TaskTimerWidgetHelper(24)
        val typeTwentyFive = TaskTimerWidgetHelper(25)
        val typeTwentySix = TaskTimerWidgetHelper(26)
        val typeTwentySeven = TaskTimerWidgetHelper(27)
        val typeTwentyEight = TaskTimerWidgetHelper(28)
        val typeTwentyNine = TaskTimerWidgetHelper(29)

        /**
         * Refreshes session data for a single TaskTimer filter with the flag set to false. The
         * result is cast to WidgetUpdateResult, so any other result type throws here before
         * WidgetRegistry.toOutcome turns it into an enum value.
         */
        suspend fun loadTaskTimerStatus(context: Context): Enum<*> {
            val result = ScheduleSupport.FOURTEEN.refreshSessionData(
                context,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskTimer, null)),
                false,
            )
            return WidgetRegistry.toOutcome(result as WidgetUpdateResult)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread with no Looper gets null from myLooper, so this returns false on such a
            // thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        /**
         * Builds an explicit broadcast to WidgetTaskTimer that carries the action, then attaches a
         * "task_timer" payload holding the task, widget id and owner through
         * WidgetActionRegistry.withPayload. That call's result is returned as is, so callers must
         * handle a null intent.
         */
        fun buildActionIntent(
            context: Context,
            action: String,
            appWidgetId: Int?,
            taskId: String?,
            owner: String?,
        ): Intent? {
            val baseIntent = Intent(context, WidgetTaskTimer::class.java).apply {
                this.action = action
            }
            val targetAction = baseIntent
            val routeAction = WidgetActionPayload("task_timer", action, taskId, appWidgetId, owner, null, null, null, null, 2)
            return WidgetActionRegistry.withPayload(
                context,
                targetAction,
                routeAction,
            )
        }

        /**
         * The relay intent is built with no widget id, so the action names only the task and
         * owner. requestName and taskId are handed to getWidgetBroadcast along with the relay. The
         * function returns null when no relay intent could be built.
         */
        fun buildActionPendingIntent(
            context: Context,
            requestName: String,
            action: String,
            taskId: String?,
            owner: String?,
        ): PendingIntent? {
            val relay = buildActionIntent(
                context = context,
                action = action,
                appWidgetId = null,
                taskId = taskId,
                owner = owner,
            )
            if (relay != null) {
                return WidgetCalendarUtils.getWidgetBroadcast(
                    context,
                    relay,
                    "task_timer",
                    requestName,
                    taskId,
                )
            }
            return null
        }

        /**
         * Opens the Tasks tab on the week view at the given date, with no detail screen.
         */
        @JvmStatic
        fun buildCalendarIntent(context: Context, date: LocalDate): Intent {
            return RouteIntents.createInAppIntent(
                context,
                MainNavigationRequest(MainTab.TASKS, TasksCalendar(ViewRange.WEEK, date), null, null, null, 28),
            )
        }

        /**
         * Opens the Tasks tab on the week view at the given date, with the detail screen for
         * taskId on that same date.
         */
        fun buildTaskIntent(context: Context, date: LocalDate, taskId: UUID): Intent {
            return RouteIntents.createInAppIntent(
                context,
                MainNavigationRequest(MainTab.TASKS, TasksCalendar(ViewRange.WEEK, date), OpenDetails2(taskId, date), null, null, 24),
            )
        }

        /**
         * Builds the same navigation request as buildTaskIntent, for the same arguments.
         */
        @JvmStatic
        fun buildTaskDetailIntent(context: Context, date: LocalDate, taskId: UUID): Intent {
            return RouteIntents.createInAppIntent(
                context,
                MainNavigationRequest(MainTab.TASKS, TasksCalendar(ViewRange.WEEK, date), OpenDetails2(taskId, date), null, null, 24),
            )
        }

        /**
         * Same as buildCalendarIntent, but opens the month view instead of the week view.
         */
        fun buildMonthCalendarIntent(context: Context, date: LocalDate): Intent {
            return RouteIntents.createInAppIntent(
                context,
                MainNavigationRequest(MainTab.TASKS, TasksCalendar(ViewRange.MONTH, date), null, null, null, 28),
            )
        }

        /**
         * Only a CustomFrequency loop with a frequency other than None is active. It is then valid
         * only if both numbers are positive. For example, CustomFrequency with num 3 and day 0
         * gives ActiveInvalid, and num 2 with day 1 gives ActiveValid. Any other loop type gives
         * Inactive, whatever the numbers are.
         */
        @JvmStatic
        fun loopValidity(
            loopType: TaskLoopType,
            customFrequency: TaskLoopFrequencyType,
            customFrequencyNum: Int,
            customFrequencyDayOfWeek: Int,
        ): ActivationState {
            if (loopType != TaskLoopType.CustomFrequency) {
                return ActivationState.Inactive
            }
            if (customFrequency == TaskLoopFrequencyType.None) {
                return ActivationState.Inactive
            }
            if (customFrequencyNum <= 0 || customFrequencyDayOfWeek <= 0) {
                return ActivationState.ActiveInvalid
            }
            return ActivationState.ActiveValid
        }

        /**
         * Precondition: tasksByWidget must have an entry for every id in appWidgetIds, because
         * getValue throws NoSuchElementException for a missing one. All views are built first and
         * published only after the epoch check, so a stale session publishes nothing.
         */
        fun renderWidgets(
            appWidgetIds: IntArray,
            context: Context,
            snapshot: WidgetRenderInput,
            manager: AppWidgetManager,
            timerState: TimerState?,
            activeTask: TimerTaskInfo?,
            renderKey: TaskTimerRenderKey,
            widgetTasks: List<TimerTaskInfo>,
            tasksByWidget: Map<Int, List<UUID>>,
        ) {
            // Clearing the stored key first means that if this pass throws or returns early, the
            // next refreshWidgets call finds no match with previousKey and renders again.
            WidgetTaskTimer.timerState = null
            val rendered = ArrayList<RenderedWidget>(appWidgetIds.size)
            for (appWidgetId in appWidgetIds) {
                // Each widget gets its own model: the shared task list is narrowed to the ids
                // bound to that widget, together with the active task and the timer state.
                val model = TaskTimerModels.build(
                    widgetTasks,
                    tasksByWidget.getValue(appWidgetId),
                    activeTask,
                    timerState,
                    snapshot.nowMillis,
                    snapshot.elapsedRealtimeMillis,
                )
                val views: RemoteViews
                when (model) {
                    is TaskListModel -> {
                        // An empty list shows the empty layout, and tapping anywhere on it opens
                        // configuration for this widget.
                        if (model.isEmpty) {
                            views = RemoteViews(context.packageName, R.layout.widget_task_timer_empty)
                            val configureIntent = Intent(context, WidgetTaskTimerConfigActivity::class.java)
                            // The action string and the "appWidgetId" extra are the values of
                            // AppWidgetManager's configure action and widget-id extra, which the
                            // config activity reads.
                            configureIntent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
                            configureIntent.putExtra("appWidgetId", appWidgetId)
                            views.setOnClickPendingIntent(
                                R.id.widgetRoot,
                                WidgetCalendarUtils.getWidgetActivity(
                                    context, configureIntent, "task_timer", "configure", appWidgetId.toString()
                                ),
                            )
                        } else {
                            views = RemoteViews(context.packageName, R.layout.widget_task_timer)
                            // 0 is View.VISIBLE and 8 is View.GONE: the idle list is shown and the
                            // active timer panel is hidden.
                            views.setViewVisibility(R.id.idleContainer, 0)
                            views.setViewVisibility(R.id.activeContainer, 8)
                            // The calendar opens on today's system date at render time, not on
                            // snapshot.date.
                            val today = LocalDate.now()
                            views.setOnClickPendingIntent(
                                R.id.widgetRoot,
                                WidgetCalendarUtils.getWidgetActivity(
                                    context,
                                    buildCalendarIntent(context, today),
                                    "task_timer",
                                    "open_calendar",
                                    appWidgetId.toString(),
                                ),
                            )
                            val configureIntent = Intent(context, WidgetTaskTimerConfigActivity::class.java)
                            configureIntent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
                            configureIntent.putExtra("appWidgetId", appWidgetId)
                            views.setOnClickPendingIntent(
                                R.id.settingButton,
                                WidgetCalendarUtils.getWidgetActivity(
                                    context, configureIntent, "task_timer", "configure", appWidgetId.toString()
                                ),
                            )
                            // API 31 and later take the collection items inline. Stable ids come
                            // from each row id's hashCode, so the host tells rows apart by that
                            // hash.
                            if (Build.VERSION.SDK_INT >= 31) {
                                val builder = RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true)
                                for (row in model.rows) {
                                    builder.addItem(
                                        row.id.hashCode().toLong(),
                                        TaskTimerRows.build(context, appWidgetId, row),
                                    )
                                }
                                views.setRemoteAdapter(R.id.taskList, builder.build())
                            } else {
                                // Older APIs read the rows from WidgetTaskTimerService. The widget
                                // id, owner and epoch extras let that service serve rows for the
                                // right widget and session.
                                val serviceIntent = Intent(context, WidgetTaskTimerService::class.java)
                                    .putExtra("EXTRA_APP_WIDGET_ID", appWidgetId)
                                serviceIntent.putExtra("widget_collection_owner", snapshot.ownerUserId)
                                serviceIntent.putExtra("widget_collection_epoch", snapshot.ownerEpoch)
                                // A distinct data URI keeps one adapter per widget
                                serviceIntent.data = Uri.parse(serviceIntent.toUri(1))
                                views.setRemoteAdapter(R.id.taskList, serviceIntent)
                            }
                            // Each row's fill-in intent is merged into this template, so a row tap
                            // launches the dispatch activity in a new task.
                            val templateIntent = Intent(context, WidgetTaskTimerClickDispatchActivity::class.java)
                            templateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                            views.setPendingIntentTemplate(
                                R.id.taskList,
                                WidgetCalendarUtils.getWidgetTemplateActivity(
                                    context, templateIntent, "task_timer", appWidgetId.toString()
                                ),
                            )
                        }
                    }
                    is RunningTimerModel -> {
                        // The running layout reuses the main layout with the idle list hidden and
                        // the timer panel shown.
                        views = RemoteViews(context.packageName, R.layout.widget_task_timer)
                        views.setViewVisibility(R.id.idleContainer, 8)
                        views.setViewVisibility(R.id.activeContainer, 0)
                        views.setOnClickPendingIntent(
                            R.id.widgetRoot,
                            WidgetCalendarUtils.getWidgetActivity(context, TimerIntents.open(context), "task_timer", "continue"),
                        )
                        views.setTextViewText(R.id.activeTaskTitle, model.title)
                        views.setImageViewBitmap(R.id.activeThemeBar, TaskTimerRows.themeBar(model.themeColor, 12))
                        // The chronometer counts up, not down.
                        views.setChronometerCountDown(R.id.timerChronometer, false)
                        val running = model.isRunning
                        val base = model.chronometerBase
                        // A live chronometer is used only while the timer runs and a base is
                        // known. Otherwise the chronometer is stopped and hidden, and the fixed
                        // elapsedText is shown in its place.
                        if (running && base != null) {
                            views.setViewVisibility(R.id.timerChronometer, 0)
                            views.setViewVisibility(R.id.timerText, 8)
                            views.setChronometer(R.id.timerChronometer, base, null, true)
                        } else {
                            views.setChronometer(R.id.timerChronometer, 0L, null, false)
                            views.setViewVisibility(R.id.timerChronometer, 8)
                            views.setViewVisibility(R.id.timerText, 0)
                            views.setTextViewText(R.id.timerText, model.elapsedText)
                        }
                        // Exactly one of pause and resume is visible: pause while running, resume
                        // otherwise.
                        views.setViewVisibility(R.id.pauseButton, if (running) 0 else 8)
                        views.setViewVisibility(R.id.resumeButton, if (running) 8 else 0)
                        // Pause, resume and stop get click intents only for pro subscriptions.
                        // Otherwise this code sets no handler on them.
                        if (snapshot.subscription.isPro) {
                            views.setOnClickPendingIntent(
                                R.id.pauseButton,
                                buildActionPendingIntent(
                                    context, "pause", "ACTION_TASK_TIMER_PAUSE", model.taskId, snapshot.ownerUserId
                                ),
                            )
                            views.setOnClickPendingIntent(
                                R.id.resumeButton,
                                buildActionPendingIntent(
                                    context, "resume", "ACTION_TASK_TIMER_RESUME", model.taskId, snapshot.ownerUserId
                                ),
                            )
                            views.setOnClickPendingIntent(
                                R.id.stopButton,
                                buildActionPendingIntent(
                                    context, "stop", "ACTION_TASK_TIMER_STOP", model.taskId, snapshot.ownerUserId
                                ),
                            )
                        }
                    }
                    is UnconfiguredModel -> {
                        // A widget with no configuration shows the empty layout, which opens the
                        // config screen when tapped.
                        views = RemoteViews(context.packageName, R.layout.widget_task_timer_empty)
                        val configureIntent = Intent(context, WidgetTaskTimerConfigActivity::class.java)
                        configureIntent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
                        configureIntent.putExtra("appWidgetId", appWidgetId)
                        views.setOnClickPendingIntent(
                            R.id.widgetRoot,
                            WidgetCalendarUtils.getWidgetActivity(
                                context, configureIntent, "task_timer", "configure", appWidgetId.toString()
                            ),
                        )
                    }
                }
                // The pro overlay is applied to every widget, whichever model it has.
                RelaxUtils.applyProOverlay(context, views, snapshot.subscription, "task_timer", appWidgetId.toString())
                rendered.add(RenderedWidget(appWidgetId, model, views))
            }
            // If the owner session changed while the views were built, nothing is published, and
            // the stored key stays null.
            if (!WidgetRefreshEpoch.isCurrentEpoch(context, snapshot.ownerEpoch)) {
                return
            }
            val owner = snapshot.ownerUserId
            // A materialized cache is needed only when WidgetTaskTimerService serves the rows,
            // which is below API 31.
            val collectionMode =
                if (Build.VERSION.SDK_INT >= 31) CollectionMode.Inline else CollectionMode.MaterializedCache
            val cacheWriter = WidgetCacheWriter(context, 29, owner)
            if (collectionMode == CollectionMode.MaterializedCache) {
                // A failed cache commit throws before any updateAppWidget call, so no widget shows
                // rows the service cannot read.
                when (cacheWriter.invoke(rendered)) {
                    CommitOutcome2.Committed -> Unit
                    CommitOutcome2.Failed -> throw AppStateException(10)
                }
            }
            for (widget in rendered) {
                val appWidgetId = widget.appWidgetId
                manager.updateAppWidget(appWidgetId, widget.views)
                // Below API 31 the list is backed by the service, so non-empty lists are told to
                // reload after the update.
                if (Build.VERSION.SDK_INT < 31) {
                    val model = widget.model
                    if (model is TaskListModel && !model.isEmpty) {
                        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.taskList)
                    }
                }
            }
            val epoch = snapshot.ownerEpoch
            // Only a running countdown produces a countdown entry; count-up and paused timers
            // produce none.
            val countdownState =
                if (timerState == null || timerState.type !is CountdownType || timerState.status !is RunningTimerState) {
                    null
                } else {
                    timerState
                }
            // An entry needs an owner, a resolved active task and a running countdown; if any one
            // is missing, there is no entry.
            val countdown = if (owner != null && activeTask != null && countdownState != null) {
                CountdownEntry(SessionIdentity(owner, epoch), countdownState, activeTask)
            } else {
                null
            }
            // Under the lock, this pass's widget ids are removed first and then re-added only when
            // there is a countdown, so other widgets' entries are left alone. For example, entries
            // for widgets {1, 2, 5} rendered as [1, 2] with no countdown become {5}.
            synchronized(CountdownRegistry.lock) {
                CountdownRegistry.entries = CountdownRegistry.entries - appWidgetIds.toSet()
                if (countdown != null) {
                    CountdownRegistry.entries = CountdownRegistry.entries + appWidgetIds.associateWith { countdown }
                }
            }
            // A failure to start the service is swallowed, and recorded only when
            // DebugFlags.enabled, so the render still completes.
            if (countdown != null) {
                try {
                    ServiceStarter.start(context, Intent(context, WidgetTaskTimerCountdownService::class.java))
                } catch (e: Exception) {
                    if (DebugFlags.enabled) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // The deadline plan is read from the first rendered widget only. With no widgets it
            // falls back to an empty list model, which clears the deadline.
            val firstModel = rendered.firstOrNull()?.model ?: TaskListModel(emptyList(), 0, true)
            val nowElapsed = snapshot.elapsedRealtimeMillis
            val scheduledAt = DeadlineTracker.scheduledAt
            val runningModel = firstModel as? RunningTimerModel
            // A deadline exists only for a model that is running and counting down.
            val deadline: Long? = if (runningModel != null) {
                (if (runningModel.isRunning && runningModel.countsDown) runningModel else null)?.deadlineAt
            } else {
                null
            }
            // The deadline is compared against the elapsed-realtime clock. For example, with now
            // at 10_000, a deadline of 70_000 and scheduledAt at 70_000, nothing changes. If
            // scheduledAt is null, DeadlineAt(70_000) is posted. A deadline of 9_000 has already
            // passed, so the plan is cleared.
            val plan: DeadlinePlan = if (deadline != null && deadline > nowElapsed) {
                if (deadline == scheduledAt) DeadlineUnchanged else DeadlineAt(deadline)
            } else {
                DeadlineCleared
            }
            when (plan) {
                DeadlineUnchanged -> Unit
                DeadlineCleared -> {
                    // The tracked time is reset before the clearing work is posted, so a later
                    // pass does not see it as unchanged.
                    DeadlineTracker.scheduledAt = null
                    DeadlineTracker.post { AppComponentProvider(context, 24).invoke() }
                }
                is DeadlineAt -> DeadlineTracker.post { TaskTimerDeadlineAction(context, plan.elapsedAt, 1).invoke() }
            }
            // The key is stored last, so only a pass that reached this point suppresses the next
            // identical refresh.
            WidgetTaskTimer.timerState = renderKey
        }
    }

    override fun apply(value: Any?): Any? {
        return (value as KeyedRecord).key
    }

    /**
     * Requires the app's Application class and a loaded epoch store with an owner. Without either,
     * it returns without touching any alarm.
     */
    suspend fun handleDeadlineRefresh(context: Context) {
        val applicationContext = context.applicationContext
        if (applicationContext !is Application) {
            error("Application must implement AppEntryPoint: $applicationContext")
        }
        val graph = applicationContext.appGraph()
        val session = WidgetRefreshEpoch.loadEpochStore(context)
        val lookup: Any = if (session != null) OwnerPresent(session) else OwnerAbsent.INSTANCE
        val identity: SessionIdentity? = when (lookup) {
            is OwnerPresent -> {
                val found = lookup.owner
                val owner = found.ownerUserId
                if (owner != null) SessionIdentity(owner, found.epoch) else null
            }
            else -> null
        }
        if (identity == null) {
            return
        }
        // The refresh command runs on the engine queue, using the elapsed time taken just before
        // it was submitted. Its result is cast to TimerEffect, so any other type throws.
        val runner = TimerRunners.create(
            context,
            graph,
            TimerEffectCallback(1, context, null),
            TimerStateCallback(context, null, 29),
        )
        val startedAt: Long = SystemClock.elapsedRealtime()
        val result = (runner.engine as TimerEngine).queue.submit(
            TimerRefreshCommand(runner, startedAt, identity, null, 5)
        ) as TimerEffect
        // The timer state is read after the refresh, so the deadline reflects what the command
        // left behind.
        val timerState = graph.timerStore.currentState(identity)
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val clock = DeadlineClock(now, elapsedRealtime)
        val countdown = timerState?.type as? CountdownType
        val deadline: Long? = if (countdown != null) {
            val running = timerState?.status as? RunningTimerState
            if (running != null) {
                // Start time on the elapsed clock = now − time already elapsed. For example, now
                // 100_000 and elapsed 30_000 give 70_000. A 60-second countdown then ends at
                // 130_000, and the alarm fires at 130_250. A negative totalSeconds is clamped to
                // 0, so the deadline equals the start time.
                val runningSince = elapsedRealtime - running.getElapsedMillis(clock)
                countdown.totalSeconds.coerceAtLeast(0) * 1000L + runningSince
            } else {
                null
            }
        } else {
            null
        }
        // An alarm is set only while the current time is still before the deadline plus the 250 ms
        // margin.
        if (deadline != null && SystemClock.elapsedRealtime() < deadline + 250L) {
            val triggerAt = deadline + 250L
            try {
                val intent = Intent(context, WidgetTaskTimer::class.java)
                intent.action = "ACTION_TASK_TIMER_DEADLINE"
                intent.data = Uri.parse("relax://widget/task-timer/deadline")
                // All three branches use the same request code, action and data, so
                // FLAG_UPDATE_CURRENT replaces the one pending deadline alarm rather than adding
                // another.
                val broadcast = PendingIntent.getBroadcast(context, 10702, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                if (broadcast != null) {
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    // Type 2 is AlarmManager.ELAPSED_REALTIME, which matches the clock triggerAt
                    // is measured on; it does not wake the device.
                    alarmManager.set(2, triggerAt, broadcast)
                    DeadlineTracker.scheduledAt = triggerAt
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else if (result is EffectFailedState) {
            // Retry shortly after a failed effect
            val triggerAt = SystemClock.elapsedRealtime() + 2500L
            // The retry fires 2500 ms after now, through the same single pending intent.
            try {
                val intent = Intent(context, WidgetTaskTimer::class.java)
                intent.action = "ACTION_TASK_TIMER_DEADLINE"
                intent.data = Uri.parse("relax://widget/task-timer/deadline")
                val broadcast = PendingIntent.getBroadcast(context, 10702, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                if (broadcast != null) {
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    alarmManager.set(2, triggerAt, broadcast)
                    DeadlineTracker.scheduledAt = triggerAt
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else {
            val failedResult = result as? EffectFailedState
            val failure = failedResult?.failure
            if (failure != null) {
                DeadlineTracker.log("WidgetTaskTimer.handleDeadlineRefresh - timer effect failed: $failure")
                val failureError = IllegalStateException("Widget countdown deadline effect failed: $failure")
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(failureError)
                }
            }
            // With no live deadline and no failed effect, the tracked time is cleared and any
            // pending alarm is cancelled.
            DeadlineTracker.scheduledAt = null
            try {
                val intent = Intent(context, WidgetTaskTimer::class.java)
                intent.action = "ACTION_TASK_TIMER_DEADLINE"
                intent.data = Uri.parse("relax://widget/task-timer/deadline")
                // FLAG_NO_CREATE returns null when no matching alarm is pending, so nothing is
                // created just to be cancelled.
                val broadcast = PendingIntent.getBroadcast(context, 10702, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
                if (broadcast != null) {
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    alarmManager.cancel(broadcast)
                    // Both the alarm and the PendingIntent itself are cancelled, so a later
                    // FLAG_NO_CREATE lookup finds nothing.
                    broadcast.cancel()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Returns the timer's task only when it belongs to the snapshot owner. A task found in the
     * list with another owner, or no active timer at all, gives null. Only a task id missing from
     * the list triggers a repository lookup.
     */
    suspend fun resolveActiveTask(
        context: Context,
        snapshot: WidgetRenderInput,
        tasks: ArrayList<TimerTaskInfo>,
    ): TimerTaskInfo? {
        val timerState = snapshot.timerState
        val owner = snapshot.ownerUserId
        val match: TaskMatch = if (TimerStatusUtils.activeStatus(timerState) != null && timerState != null) {
            val task = tasks.firstOrNull { it.id == timerState.taskId }
            if (task == null) {
                TaskNotLoaded(timerState.taskId)
            } else if (task.owner == owner) {
                TaskFound(task)
            } else {
                TaskSkipped(timerState.taskId)
            }
        } else {
            TaskSkipped(TimerStatusUtils.NIL_UUID)
        }
        when (match) {
            is TaskFound -> return match.task
            is TaskSkipped -> return null
            is TaskNotLoaded -> Unit
        }
        val applicationContext = context.applicationContext
        if (applicationContext !is Application) {
            error("Application must implement AppEntryPoint: $applicationContext")
        }
        val repository = applicationContext.appGraph().taskRepository
        val missing = match as TaskNotLoaded
        val loaded = repository.findTask(missing.taskId)
        val task: Task? = loaded?.task
        // The loaded task must also belong to the snapshot owner; otherwise the result is null.
        if (task != null && task.userId == snapshot.ownerUserId) {
            val uuid = task.id
            val resources: Resources = context.resources
            var title = task.title
            // A null or empty title is replaced by the localized "unnamed" string.
            if (title == null || title.length == 0) {
                title = resources.getString(R.string.unnamed)
            }
            val color = TaskColors.colorOf(loaded)
            val taskOwner = task.userId
            return TimerTaskInfo(uuid, title, null, color, taskOwner)
        }
        return null
    }

    /**
     * Any render runs either directly or inside the cleanup coordinator; there is never both in
     * one call.
     */
    suspend fun refreshWidgets(
        context: Context,
        snapshot: WidgetRenderInput,
        request: WidgetRequest,
        admittedIdentity: SessionIdentity?,
    ) {
        val manager = AppWidgetManager.getInstance(context)
        val appWidgetIds = request.appWidgetIds.toIntArray()
        // A request with no widget ids does nothing.
        if (appWidgetIds.size == 0) {
            return
        }
        // Maps each widget id to its bound task ids. A blocked lookup returns without rendering
        // and without touching the stored key.
        val resolution = SearchRouteHelpers.mapCodePoints(appWidgetIds, WidgetInstanceLookup(context, snapshot, 7))
        val tasksByWidget = when (resolution) {
            is LoadSuccess -> resolution.values as Map<Int, List<UUID>>
            is BlockedResult -> return
            else -> throw NoWhenBranchMatchedException()
        }
        val listedTasks = TaskMapping.mapTasks(snapshot.todoDetailGoals, ContextMapper(context, 20))
        val sessionTasks = TaskMapping.mapTasks(snapshot.allDetailGoals, ContextMapper(context, 21))
        val activeTask = resolveActiveTask(context, snapshot, sessionTasks)
        val timerState = snapshot.timerState
        val epoch = snapshot.ownerEpoch
        val hasRunningTask = TimerStatusUtils.activeStatus(timerState) != null
        // A timer with an active status whose task could not be resolved counts as missing and
        // gets cleared below.
        val taskMissing = hasRunningTask && activeTask == null
        val showsActiveTask = hasRunningTask && activeTask != null
        val boundTaskIds = tasksByWidget.values.flatten().toSet()
        // While an active task is shown, no list tasks are passed on. Otherwise only tasks bound
        // to at least one of these widgets are kept.
        val widgetTasks: List<TimerTaskInfo> = if (showsActiveTask) {
            emptyList()
        } else {
            listedTasks.filter { it.id in boundTaskIds }
        }
        // Everything this render depends on goes into the key, which is compared with the stored
        // one by equality.
        val renderKey = TaskTimerRenderKey(
            snapshot.ownerUserId,
            snapshot.date,
            snapshot.startOfWeek,
            snapshot.language,
            snapshot.subscription,
            snapshot.timerState,
            snapshot.nowMillis,
            snapshot.elapsedRealtimeMillis,
            widgetTasks,
            activeTask,
            appWidgetIds.associateWith { WidgetTaskSelection(tasksByWidget.getValue(it)) },
        )
        val previousKey = WidgetTaskTimer.timerState
        // A forced request, or a reason that forces rendering, bypasses the unchanged-key
        // shortcut.
        val forced = request.isForced()
        // Skip rendering when nothing changed since the last pass
        if (!RefreshReasons.forcesRender(snapshot.reason) && previousKey == renderKey && !forced) {
            return
        }
        // A stale epoch stops the pass before any rendering or cleanup.
        if (!WidgetRefreshEpoch.isCurrentEpoch(context, epoch)) {
            return
        }
        // When the task is missing, widgets render with no timer state, as if idle.
        val renderState = if (taskMissing) null else timerState
        if (!taskMissing) {
            renderWidgets(
                appWidgetIds, context, snapshot, manager, renderState, activeTask, renderKey, widgetTasks, tasksByWidget
            )
            return
        }
        val applicationContext = context.applicationContext
        if (applicationContext !is Application) {
            error("Application must implement AppEntryPoint: $applicationContext")
        }
        val graph = applicationContext.appGraph()
        val notificationEffects = TimerNotificationEffects(context)
        val owner = snapshot.ownerUserId
        // Without an owner the coordinator gets a null identity.
        val identity = if (owner != null) SessionIdentity(owner, epoch) else null
        val applyReference = notificationEffects::apply
        val applyAdmittedReference = notificationEffects::applyAdmitted
        // With an admitted identity, notification effects go through applyAdmitted for that
        // identity; otherwise they go through apply directly.
        val effectSink: NotificationEffectSink = if (admittedIdentity == null) {
            DirectEffectSink(3, applyReference)
        } else {
            AdmittedEffectSink(applyAdmittedReference, admittedIdentity)
        }
        // The trailing lambda is the only render call in this path; renderWidgets is not called
        // directly here.
        val coordinator = TimerActionCoordinator(
            graph.timerStore,
            identity,
            TimerCleanupHooks(),
            effectSink,
        ) {
            renderWidgets(
                appWidgetIds, context, snapshot, manager, renderState, activeTask, renderKey, widgetTasks, tasksByWidget
            )
        }
        // Clears the timer state that pointed at the missing task. Any outcome other than
        // TimerActionApplied throws IllegalStateException.
        val outcome = coordinator.execute(ClearTimerAction(timerState))
        if (outcome !is TimerActionApplied) {
            error("Task timer invalid cleanup failed: $outcome")
        }
    }
}
