/*
 * Picks a refresh reason from the incoming intent's action and runs the refresh on the IO
 * dispatcher instead of the main thread. goAsync keeps the broadcast open, and its pending result
 * is handed into the flow given to launchWork, so onReceive can return before the work ends.
 */
package com.fenlania.relax.bootstrap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;

import unnamed.FeedbackSink;
import unnamed.ObjectEquality;
import unnamed.PendingResultFinisher;
import unnamed.MultiCaseSuspendLambda;
import unnamed.RefreshReason;
import unnamed.WidgetCalendarUtils;

public final class RebootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // A null intent gives a null action, which falls through to BusinessChanged.
        String action = intent == null ? null : intent.getAction();
        RefreshReason trigger = ObjectEquality.equalsNullSafe(
                action,
                android.app.AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED
        ) ? RefreshReason.PermissionChanged : RefreshReason.BusinessChanged;
        // goAsync is only valid while onReceive is running, so it is called before the work is
        // launched.
        PendingResult result = goAsync();
        FeedbackSink.launchWork(
                "RebootCompletedReceiver.onReceive",
                Dispatchers.getIO(),
                WidgetCalendarUtils.createOnceFlow(new PendingResultFinisher(result, 0)),
                null,
                new MultiCaseSuspendLambda(
                        context,
                        trigger,
                        this,
                        null,
                        4
                ),
                8
        );
    }
}
