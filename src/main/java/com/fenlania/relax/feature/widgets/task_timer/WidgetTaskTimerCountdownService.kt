package com.fenlania.relax.feature.widgets.task_timer

import android.app.Service
import android.content.Intent
import android.os.IBinder

import unnamed.CountdownRegistry

/**
 * Started by the task-timer widget render while a widget shows a running countdown
 * (CountdownRegistry); it stops once no countdown is registered.
 */
class WidgetTaskTimerCountdownService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (CountdownRegistry.entries.isEmpty()) {
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
