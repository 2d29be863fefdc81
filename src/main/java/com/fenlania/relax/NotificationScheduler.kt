/*
 * Keeps the set of alarm-driven reminders for one category. scheduleNotifications cancels every
 * alarm recorded earlier, sets an alarm for each item still in the future, and then records the
 * whole list in a SharedPreferences file named after the category. Those records are the only way
 * later calls can find alarms to cancel, so cancelling reads them before the file is rewritten.
 */
package com.fenlania.relax

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.fenlania.relax.NotificationReceiver.NotificationItem
import com.fenlania.relax.utils.CrashlyticsUtils

open class NotificationScheduler(private val context: Context, category: String) {
    /**
     * Each category has its own file, so the clear() in saveScheduledNotifications wipes only this
     * category's records.
     */
    private val prefKey = "notifications_$category"
    private val preferences: SharedPreferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun scheduleNotifications(notificationItems: List<NotificationItem>) {
        // Old alarms must be cancelled while their records still exist, which is why this runs
        // before the new list is saved.
        clearScheduledNotifications()
        notificationItems.forEach { scheduleNotificationItem(it) }
        // Every given item is recorded, including past ones that were skipped and got no alarm.
        saveScheduledNotifications(notificationItems)
    }

    fun clearScheduledNotifications() {
        // Each stored pair rebuilds the matching PendingIntent, for example ("42", json) gives
        // request code 42, so that alarm is cancelled.
        getScheduledNotifications().forEach { (itemId, serializedNotificationItem) ->
            alarmManager.cancel(
                NotificationReceiver.createNotificationPendingIntentToCancel(
                    context,
                    itemId,
                    serializedNotificationItem
                )
            )
        }

        saveScheduledNotifications(emptyList())
    }

    private fun scheduleNotificationItem(notificationItem: NotificationItem) {
        // Don't schedule notification with past time
        if (notificationItem.time < System.currentTimeMillis()) return

        // From Android 12 on, exact alarms need a grant. Without it this falls back to an inexact
        // alarm that may still fire in Doze but can be delayed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            try {
                AlarmManagerCompat.setAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    notificationItem.time,
                    NotificationReceiver.createNotificationPendingIntentToSchedule(context, notificationItem)
                )
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e)
            }
        } else {
            try {
                // Exact timing is used when the grant is present and on all earlier versions.
                AlarmManagerCompat.setExact(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    notificationItem.time,
                    NotificationReceiver.createNotificationPendingIntentToSchedule(context, notificationItem)
                )
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e)
            }
        }
    }

    private fun saveScheduledNotifications(notifications: List<NotificationItem>) {
        // clear() runs before the puts when the edit is committed, so the file ends up holding
        // only these items, keyed "notification_<id>". If ids repeat, the last item wins. apply()
        // writes in the background.
        preferences.edit().apply {
            clear()
            notifications.forEach { notification ->
                putString( "notification_${notification.id}",
                    NotificationReceiver.serializeNotificationItem(notification)
                )
            }
        }.apply()
    }

    /**
     * Keys with another prefix or a non-integer suffix, and keys without a string value, are
     * skipped. For example, "notification_42" gives 42.
     */
    private fun getScheduledNotifications(): List<Pair<Int, String>> {
        return preferences.all.keys
            .filter { it.startsWith("notification_") }
            .mapNotNull { key ->
                val itemId = key.removePrefix("notification_").toIntOrNull()
                val serializedNotificationItem: String? = preferences.getString(key, null)
                if (itemId == null || serializedNotificationItem == null) return@mapNotNull null
                itemId to serializedNotificationItem
            }
    }
}
