/*
 * Sets up the daily reminders again once the device restarts, since AlarmManager alarms do not
 * survive a reboot. It reads the signed-in user's goals and passes them to
 * DailyNotificationScheduler.
 */
package com.fenlania.relax

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RebootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            DataSource(context).apply {
                // The work runs on the IO dispatcher in a scope not tied to the receiver, so
                // onReceive returns at once.
                CoroutineScope(Dispatchers.IO).launch {
                    // If no user is signed in, nothing is scheduled.
                    val currentSession = sessionRepository.session ?: return@launch
                    val goals = goalRepository.getTodoDetailGoalsByUserId(currentSession.userId)
                    val dailyNotificationScheduler = DailyNotificationScheduler(context)
                    dailyNotificationScheduler.schedule(goals)
                }
            }
        }
    }
}
