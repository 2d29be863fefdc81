package unnamed

import android.content.Context
import com.fenlania.relax.Application

/**
 * The task timer widget's timer notification effects (WidgetTaskTimer's showEffect / clearEffect,
 * through TaskTimerWidgetSyncer's notification port): the app's TimerNotificationScheduler applies
 * them for the stored widget owner.
 */
class TimerEffectFactory(context: Context) {
    private val scheduler =
        (context.applicationContext as Application).getDatabase().timerNotificationLazy.value as TimerNotificationScheduler

    /**
     * A timer notification update (TimerNotificationUpdate): the notification its state and
     * transition ask for (GeneralUtils.nextTimerAction) is scheduled or cleared, as the widget
     * config saver applies a restore signal.
     */
    suspend fun show(update: Any): DeliveryStatus {
        val notification = update as TimerNotificationUpdate
        val signal = GeneralUtils.nextTimerAction(notification.state, notification.transition, notification.clock)
        return delivery(scheduler.withActiveSession(RetryBlock(scheduler, signal, null, 5)))
    }

    /** The hide update (HideNotification): the owner's scheduled timer notifications are cleared. */
    suspend fun dismiss(@Suppress("UNUSED_PARAMETER") update: Any): DeliveryStatus =
        delivery(scheduler.clearScheduledNotifications())

    private fun delivery(outcome: Any?): DeliveryStatus =
        if (outcome == ApplyOutcome.Applied) DeliveryStatus.Delivered else DeliveryStatus.Failed
}
