package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fenlania.relax.DateChangedScheduler
import com.fenlania.relax.domain.port.session.SessionIdentity

/** Draws one RefreshWidgetsStep (as WidgetRefreshCoroutine kind 16 does); the caller of the widget batch hands it in. */
typealias SuspendCallback = suspend (RefreshWidgetsStep) -> Any?

/** Schedules (kind 0) or cancels (kind 1) a widget kind's date-change alarm under the widget lock entry. */
class WidgetLockAction(val entry: LockedEntry, val context: Context, val kind: Int) {
    suspend fun run(type: DateAlarmRecord): ResultCode = ScheduleSupport.runWithWidgetLock(entry) {
        val receiverClass = WidgetRegistry.widgetClassFor(type)
        if (kind == 0) {
            // The program's midnight alarm (ActionRunner 3): its intent carries the signed payload that the widget
            // receivers check (WidgetActionRegistry.readClickData); a failed placement is reported as Failed.
            if (ActionRunner(context, 3, receiverClass).invoke() == ApplyOutcome.Failed) return@runWithWidgetLock ResultCode.Failed
        } else {
            // FLAG_NO_CREATE | FLAG_IMMUTABLE: only an existing alarm is looked up and cancelled.
            val intent = Intent(context, receiverClass).apply { action = DateChangedScheduler.ACTION_DATE_CHANGED }
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)?.let {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it); it.cancel()
            }
        }
        ResultCode.Applied
    }
}

/** Runs a widget draw under the widget lock entry while the batch's session is still the widgets' current one. */
class SessionGuardTask(val entry: LockedEntry, val context: Context, val identity: SessionIdentity?) {
    suspend fun run(block: suspend () -> ResultCode): ResultCode = ScheduleSupport.runWithWidgetLock(entry) {
        if (identity != null && !WidgetRefreshEpoch.isCurrentEpoch(context, identity.epoch)) ResultCode.Failed else block()
    }
}

/** The widget batch's StepExecutor: each step runs through the handler of its type. */
class WidgetStepHandlers(
    val handler: SuspendCallback,
    val scheduleAlarm: WidgetLockAction,
    val cancelAlarm: WidgetLockAction,
    val sessionGuard: SessionGuardTask,
) : StepExecutor {
    override suspend fun invoke(step: SyncStep): ResultCode = when (step) {
        is ScheduleAlarmStep -> scheduleAlarm.run(step.kind)
        is CancelAlarmStep -> cancelAlarm.run(step.kind)
        is RefreshWidgetsStep -> sessionGuard.run { handler(step); ResultCode.Applied }
        else -> ResultCode.Failed
    }
}
