/*
 * Schedules a one-shot alarm for the coming local midnight that sends a broadcast with the
 * date-changed action to the given receiver class. It sets no repeating alarm, so each following
 * midnight needs another call to schedule.
 */
package com.fenlania.relax

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.fenlania.relax.utils.CrashlyticsUtils

import java.util.Calendar

object DateChangedScheduler {
    const val ACTION_DATE_CHANGED = "ACTION_DATE_CHANGED"

    fun schedule(context: Context, providerClass: Class<*>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Next midnight
        val calendar = Calendar.getInstance().apply {
            // Moving forward a day and then zeroing the time fields gives the next midnight, even
            // when called at exactly 00:00. For example, 23:30 on the 5th becomes 00:00 on the
            // 6th.
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val triggerTime = calendar.timeInMillis

        val intent = Intent(context, providerClass).apply {
            action = ACTION_DATE_CHANGED
        }

        // A fixed request code and the same action give the same PendingIntent on each call, so a
        // new schedule replaces the previous alarm instead of adding another one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // From Android 12, without permission for exact alarms, this falls back to an inexact
        // alarm that may fire after midnight. Errors from that call are logged and not rethrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            try {
                androidx.core.app.AlarmManagerCompat.setAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e)
            }
        } else {
            androidx.core.app.AlarmManagerCompat.setExact(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                pendingIntent
            )
        }
    }
}
