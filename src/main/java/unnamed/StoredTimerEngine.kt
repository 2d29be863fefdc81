package unnamed

import android.content.Context

/**
 * The timer engine over the stored timer, with the task timer widget's ports (RebootState), for the
 * work that runs outside a widget click: the count-down completion and the restore after a reboot.
 * The timer notification goes through the app's timer notification effects and the task timer
 * widgets are refreshed, as WidgetTaskTimer builds its syncer.
 */
fun RebootState.storedTimer(context: Context): TaskTimerWidgetSyncer {
    val effects = TimerEffectFactory(context)
    return TaskTimerWidgetSyncer(
        timerStateStore = timerStateStore,
        settingsPort = settingsPort,
        configPort = configPort,
        appScope = appScope,
        scheduleDeadline = { TimerNotificationScheduler.schedule(context, it) },
        showEffect = { effects.show(it) },
        clearEffect = { effects.dismiss(it) },
        refreshWidgets = { TaskTimerWidgetHelper.loadTaskTimerStatus(context) },
        taskRepository = taskRepository,
        taskIdsLoader = taskIdsLoader,
    )
}
