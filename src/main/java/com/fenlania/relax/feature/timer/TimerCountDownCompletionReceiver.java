/*
 * Handles the count-down completion broadcast. It accepts only the completion action together with
 * a valid owner, then does the completion work off the main thread. goAsync keeps the broadcast
 * open while a coroutine on the IO dispatcher runs TimerEffectsLambda with the finisher.
 */
package com.fenlania.relax.feature.timer;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ClockAdapter;
import unnamed.PendingResultFinisher;
import kotlin.text.StringsKt;
import unnamed.TimerEffectsLambda;
import unnamed.WidgetCalendarUtils;
import unnamed.ObjectEquality;

public final class TimerCountDownCompletionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            String action = intent != null ? intent.getAction() : null;
            String stringExtra = intent != null ? intent.getStringExtra("timerCompletionOwnerUserId") : null;
            // Without the epoch extra the intent is dropped, so ownerEpoch becomes null instead of
            // falling back to the -1 default.
            if (intent == null || !intent.hasExtra("timerCompletionOwnerEpoch")) {
                intent = null;
            }
            Long ownerEpoch = intent != null ? Long.valueOf(intent.getLongExtra("timerCompletionOwnerEpoch", -1L)) : null;
            // Example: the completion action with owner "u1" and epoch 0 gives a SessionIdentity.
            // A blank owner, a negative epoch or any other action gives null, and the broadcast is
            // ignored.
            SessionIdentity sessionIdentity = ObjectEquality.areEqual(action, "com.fenlania.relax.action.COMPLETE_COUNT_DOWN_TIMER") && stringExtra != null && !StringsKt.isBlank(stringExtra) && ownerEpoch != null && ownerEpoch.longValue() >= 0 ? new SessionIdentity(stringExtra, ownerEpoch.longValue()) : null;
            if (sessionIdentity != null) {
                PendingResult pendingResult = goAsync();
                // Wraps the PendingResult so the coroutine can finish the broadcast when its work
                // ends.
                ClockAdapter finisher = WidgetCalendarUtils.createOnceFlow(new PendingResultFinisher(pendingResult, 1));
                // A SupervisorJob with the IO dispatcher gives the work its own scope, and
                // onReceive returns right after launching it.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerEffectsLambda(applicationContext, sessionIdentity, finisher, this, null, 6));
            }
        }
    }
}
