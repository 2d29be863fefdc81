/*
 * Schedules one-off timer reminders on the TimerReminder channel through a NotificationScheduler
 * created with the "Timer" label. The reminders are: one 40 minutes after a count-up timer starts,
 * one at a caller-given count-down finish time, and one 15 minutes after a pause. Each item gets a
 * fresh random Int id from a UUID hash, and clearing is passed straight to the wrapped scheduler.
 */
package com.fenlania.relax.activity.timer

import android.content.Context
import com.fenlania.relax.NotificationReceiver
import com.fenlania.relax.NotificationScheduler
import com.fenlania.relax.R
import java.util.UUID

class TimerNotificationScheduler(private val context: Context) {
    private val notificationScheduler = NotificationScheduler(context, "Timer")
    fun clearScheduledNotifications() = notificationScheduler.clearScheduledNotifications()
    /**
     * 40 * 60 * 1000 is 2,400,000 ms, measured from the moment of the call.
     */
    fun scheduleForCountUpTimerStarted() = notificationScheduler.scheduleNotifications(
        listOf(
            NotificationReceiver.NotificationItem(
                id = UUID.randomUUID().hashCode(),
                title = context.getString(R.string.notification_count_up_timer_started_title),
                content = context.getString(R.string.notification_count_up_timer_started_content),
                deliveryTimeMillis = System.currentTimeMillis() + 40 * 60 * 1000,
                channel = NotificationReceiver.Channel.TimerReminder
            )
        )
    )


    /**
     * doneTime is used directly as an absolute epoch-millisecond delivery time, the same clock as
     * System.currentTimeMillis.
     */
    fun scheduleForCountDownTimerDone(doneTime: Long) =
        notificationScheduler.scheduleNotifications(

            listOf(
                NotificationReceiver.NotificationItem(
                    id = UUID.randomUUID().hashCode(),
                    title = context.getString(R.string.notification_count_down_timer_done_title),
                    content = context.getString(R.string.notification_count_down_timer_done_content),
                    deliveryTimeMillis = doneTime,
                    channel = NotificationReceiver.Channel.TimerReminder
                )
            )
        )

    /**
     * 15 * 60 * 1000 is 900,000 ms after the pause is scheduled.
     */
    fun scheduleForTimerPaused() =
        notificationScheduler.scheduleNotifications(
            listOf(
                NotificationReceiver.NotificationItem(
                    id = UUID.randomUUID().hashCode(),
                    title = context.getString(R.string.notification_timer_paused_title),
                    content = context.getString(R.string.notification_timer_paused_content),
                    deliveryTimeMillis = System.currentTimeMillis() + 15 * 60 * 1000,
                    channel = NotificationReceiver.Channel.TimerReminder
                )
            )
        )
}
