/*
 * Handles the task-timer widget's broadcasts and lifecycle callbacks, running each on
 * Dispatchers.IO through ReceiverLauncher.launchAsyncReceiver. Start, pause, resume and stop
 * clicks go to handleTimerAction, which reads the click data, requires the Application's Pro
 * status to be available, and parses the task id as a UUID. It then builds a TaskTimerWidgetSyncer
 * from the config provider and calls dispatchTimerAction. That method resolves the owner's
 * identity and runs the matching timer operation under the timer store's lock. A thrown error, an
 * effect failure or missing Pro status ends in a task-timer refresh, while a rejected click or bad
 * task id ends silently.
 */
package com.fenlania.relax.feature.widgets.task_timer

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.Application

import java.util.UUID

import kotlinx.coroutines.Dispatchers

import unnamed.DateAlarmRecord
import unnamed.AppLog
import unnamed.TimerOperationResult
import unnamed.ReceiverLauncher
import unnamed.DebugFlags
import unnamed.EffectFailed
import unnamed.NavigationRouter
import unnamed.CommitIdle
import unnamed.ProSubscriptionRoute
import unnamed.RouteNavigator
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity
import unnamed.TaskTimerWidgetSyncer
import unnamed.TaskFilter
import unnamed.TaskListWidgetContinuation
import unnamed.ScheduleSupport
import unnamed.TaskWidgetUpdate
import unnamed.TimerEffectFactory
import unnamed.TimerNotificationScheduler
import unnamed.TaskTimerRenderKey
import unnamed.TimerPersistence
import unnamed.WidgetActionRegistry
import unnamed.WidgetClickCommitted
import unnamed.WidgetActionPayload
import unnamed.WidgetRefreshSuspend
import unnamed.TaskTimerWidgetHelper
import unnamed.WidgetRegistry
import unnamed.WidgetUpdateResult

class WidgetTaskTimer : AppWidgetProvider() {
    companion object {
        /**
         * Refreshes only the task-timer widgets and maps the result through
         * WidgetRegistry.toOutcome; the refresh result is cast to WidgetUpdateResult first, so any
         * other result type throws ClassCastException. handleTimerAction passes this method as the
         * syncer's refreshWidgets callback.
         */
        suspend fun getTimerState(widget: WidgetTaskTimer, context: Context): Enum<*> {
            return WidgetRegistry.toOutcome(ScheduleSupport.FOURTEEN.refreshSessionData(
                context = context,
                event = WidgetClickCommitted(DateAlarmRecord.TaskTimer),
                taskTypes = listOf(TaskFilter(DateAlarmRecord.TaskTimer, null)),
                clearTasks = false
            ) as WidgetUpdateResult)
        }

        @JvmField
        var timerState: TaskTimerRenderKey? = null

        suspend fun handleTimerAction(widget: WidgetTaskTimer, context: Context, intent: Intent) {
            val widgetManager = ScheduleSupport.FOURTEEN
            val widgetSource = DateAlarmRecord.TaskTimer
            // An intent with no action, or click data that readClickData rejects, ends the action
            // with no refresh.
            val action = intent.action ?: return
            // Click data is read for the "task_timer" surface with the intent's own action as the
            // expected action, so each of the four timer actions is checked against itself.
            val configuration =
                WidgetActionRegistry.readClickData(
                    context,
                    intent,
                    "task_timer",
                    action
                ) ?: return

            val appContext = context.applicationContext
            // The config provider comes from the Application, so any other application context
            // class throws IllegalStateException before anything changes.
            if (appContext !is Application) {
                throw IllegalStateException(
                    "Application must implement AppEntryPoint: $appContext"
                )
            }

            val configProvider = appContext.getConfigProvider()
            val proStatus = configProvider.proStatus.get()
            // A null Pro status counts as unavailable. The widget is refreshed first, then the
            // subscription screen opens, and the click changes no timer.
            if (proStatus == null || !proStatus.available) {
                widgetManager.refreshSessionData(
                    context = context,
                    event = WidgetClickCommitted(widgetSource),
                    taskTypes = listOf(TaskFilter(widgetSource, null)),
                    clearTasks = false
                )
                // Timer controls need Pro: open the subscription screen instead
                val proSource = "widget_" + "task_timer"
                // The source passed to the route is "widget_task_timer"; if the router returns no
                // intent, error throws IllegalStateException.
                val proIntent = NavigationRouter.createIntentForRoute(
                    context,
                    RouteNavigator(ProSubscriptionRoute.route, ProSubscriptionActivity::class),
                    ProSubscriptionRoute(proSource)
                ) ?: error("Registered Pro Subscription InApp route must allow or redirect")
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context,
                // and FLAG_ACTIVITY_SINGLE_TOP avoids a second copy when the subscription screen
                // is already on top.
                proIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(proIntent)
                return
            }

            // A null, blank or malformed task id ends the click with no refresh; for example "abc"
            // makes UUID.fromString throw IllegalArgumentException, which runCatching turns into
            // null.
            val timerTaskId = configuration.taskId
                ?.takeIf(String::isNotBlank)
                ?.runCatching(UUID::fromString)
                ?.getOrNull()
                ?: return

            val timerEffects = TimerEffectFactory(context)
            // The syncer gets the provider's stores, ports, scope and repositories, plus callbacks
            // bound to this context: deadlines go to TimerNotificationScheduler, effects to
            // timerEffects, and widget refreshes to getTimerState.
            val dependencies = TaskTimerWidgetSyncer(
                timerStateStore = configProvider.timerStateStore,
                settingsPort = configProvider.settingsPort,
                configPort = configProvider.configPort,
                appScope = configProvider.appScope,
                scheduleDeadline = { TimerNotificationScheduler.schedule(context, it) },
                showEffect = { timerEffects.show(it) },
                clearEffect = { timerEffects.dismiss(it) },
                refreshWidgets = { getTimerState(widget, context) },
                taskRepository = configProvider.taskRepository,
                taskIdsLoader = configProvider.taskIdsLoader
            )

            // Exceptions thrown by the dispatch are captured rather than propagated out of the
            // launched block, so a failed operation is logged and the widget is refreshed below.
            val outcome = runCatching {
                dispatchTimerAction(
                    repository = dependencies,
                    action = action,
                    requestData = configuration,
                    taskId = timerTaskId
                )
            }

            val exception = outcome.exceptionOrNull()
            if (exception != null) {
                AppLog.logErrorWithThrowable("WidgetActionRunner - WidgetTaskTimer.handleTimerAction failed", exception)
                // Crashlytics records the exception only when DebugFlags.enabled is true; the log
                // line is written in every case.
                if (DebugFlags.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                // After a thrown error the task-timer widget is refreshed and the click ends here,
                // skipping the effect-failure check.
                widgetManager.refreshSessionData(
                    context = context,
                    event = WidgetClickCommitted(widgetSource),
                    taskTypes = listOf(TaskFilter(widgetSource, null)),
                    clearTasks = false
                )
                return
            }

            // A successful run only needs a refresh when the timer effect itself failed
            val failure = (outcome.getOrNull() as? EffectFailed)?.failure ?: return
            // The effect failure is wrapped in an exception only so it can be logged and reported
            // the same way as a thrown error. Null or CommitIdle results return at the line
            // above without a refresh.
            val effectError = IllegalStateException("Timer effect failed: $failure")
            AppLog.logErrorWithThrowable("WidgetActionRunner - WidgetTaskTimer.handleTimerAction failed", effectError)
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(effectError)
            }
            widgetManager.refreshSessionData(
                context = context,
                event = WidgetClickCommitted(widgetSource),
                taskTypes = listOf(TaskFilter(widgetSource, null)),
                clearTasks = false
            )
        }

        /**
         * Returns null for an unrecognised action or a START with no widget id. Otherwise it
         * returns the timer operation's result or CommitIdle.
         */
        suspend fun dispatchTimerAction(
            repository: TaskTimerWidgetSyncer,
            action: String,
            requestData: WidgetActionPayload,
            taskId: UUID
        ): TimerOperationResult? {
            // timerStateStore must be a TimerPersistence. If it is not, the ClassCastException
            // is caught by runCatching in handleTimerAction, logged, and followed by a refresh.
            val timerStore = repository.timerStateStore as TimerPersistence
            val ownerUserId = requestData.ownerUserId

            // The four branches share one shape: an identity lookup for ownerUserId, then the
            // operation under timerStore.timerStore.withLock.
            return when (action) {
                "ACTION_TASK_TIMER_START" -> {
                    // Only START uses the widget id, as the timer's slot index. A null id returns
                    // null, which handleTimerAction treats as no effect failure, so it skips the
                    // refresh.
                    val slotIndex = requestData.appWidgetId ?: return null
                    // Without an identity for the owner user, no timer state changes and
                    // CommitIdle is returned.
                    val session = repository.identityFor(ownerUserId)
                    if (session != null) {
                        timerStore.timerStore.withLock {
                            repository.startTimer(slotIndex, session, taskId)
                        }
                    } else {
                        CommitIdle
                    }
                }

                "ACTION_TASK_TIMER_PAUSE" -> {
                    // Pause, resume and stop take only the identity and the task id, with no slot
                    // index.
                    val session = repository.identityFor(ownerUserId)
                    if (session != null) {
                        timerStore.timerStore.withLock {
                            repository.pauseTimer(session, taskId)
                        }
                    } else {
                        CommitIdle
                    }
                }

                "ACTION_TASK_TIMER_RESUME" -> {
                    val session = repository.identityFor(ownerUserId)
                    if (session != null) {
                        timerStore.timerStore.withLock {
                            repository.resumeTimer(session, taskId)
                        }
                    } else {
                        CommitIdle
                    }
                }

                "ACTION_TASK_TIMER_STOP" -> {
                    val session = repository.identityFor(ownerUserId)
                    if (session != null) {
                        timerStore.timerStore.withLock {
                            repository.stopTimer(session, taskId)
                        }
                    } else {
                        CommitIdle
                    }
                }

                else -> null
            }
        }

        @JvmField
        val actionLogger = TaskTimerWidgetHelper(14)
    }

    /**
     * The ids are passed to TaskWidgetUpdate as received, which may be null.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(12, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 6)(this, appContext)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // The array is copied so the launched delete work keeps this call's ids; a null array
        // skips the launch, but super.onDeleted still runs.
        appWidgetIds?.copyOf()?.let { deletedIds ->
            ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.onDeleted", Dispatchers.IO) { appContext ->
                TaskWidgetUpdate(11, deletedIds)(this, appContext)
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The four timer actions share one handler, which reads intent.action again to pick the
        // timer operation.
        when (intent?.action) {
            "ACTION_TASK_TIMER_START",
            "ACTION_TASK_TIMER_PAUSE",
            "ACTION_TASK_TIMER_RESUME",
            "ACTION_TASK_TIMER_STOP" -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.handleAction", Dispatchers.IO) { appContext ->
                    if (intent != null) {
                        // The intent is captured as nullable, so it is checked again before being
                        // passed as a non-null Intent.
                        handleTimerAction(this@WidgetTaskTimer, appContext, intent)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(19)(this, appContext)
                }
            }

            "ACTION_TASK_TIMER_DEADLINE" -> {
                // A timer deadline broadcast refreshes without reading click data, unlike the
                // date-change branch below.
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.handleDeadlineRefresh", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(18)(this, appContext)
                }
            }

            "ACTION_DATE_CHANGED" -> {
                // A date change refreshes only when there is a context and readClickData accepts
                // the intent for the "date_changed_scheduler" surface; otherwise only
                // super.onReceive runs.
                if (context != null &&
                    WidgetActionRegistry.readClickData(
                        context,
                        intent,
                        "date_changed_scheduler",
                        "ACTION_DATE_CHANGED"
                    ) != null
                ) {
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(20, context)(this, it)
                    }
                }
            }
        }
        // super.onReceive runs for every intent so AppWidgetProvider still routes update, delete,
        // disable and options broadcasts to the overrides in this class.
        super.onReceive(context, intent)
    }

    override fun onDisabled(context: Context?) {
        // The disable refresh is launched before super.onDisabled is called.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskTimer.onDisabled", Dispatchers.IO) { appContext ->
            WidgetRefreshSuspend(17)(this, appContext)
        }
        super.onDisabled(context)
    }
}
