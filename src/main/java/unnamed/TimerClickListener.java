/*
 * Click listener for timer controls whose kind selects the action. Kind 0 launches a
 * TimerActionLambda in the controls' scope, kind 1 pauses the task of the current timer state, and
 * any other value starts the timer. Kinds other than 0 invoke the controls' onAction callback
 * before doing anything else.
 */
package unnamed;

import com.fenlania.relax.feature.timer.TimerViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class TimerClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerControlsBinder controls;

    public TimerClickListener(TimerControlsBinder timerControls, int i) {
        this.kind = i;
        this.controls = timerControls;
    }

    @Override
    public final void onClick(View view) {
        String identityUserId;
        int i = this.kind;
        TimerControlsBinder controls = this.controls;
        switch (i) {
            case 0:
                BuildersKt.launch(controls.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerActionLambda(controls, null));
                return;
            case 1:
                controls.onAction.invoke();
                TimerViewModel readingTimerViewModel = controls.getViewModel();
                AppLog.logInfo("TimerViewModel - pauseTimer: " + readingTimerViewModel.timerState.getValue());
                TimerState timerState = (TimerState) readingTimerViewModel.timerState.getValue();
                // With no timer state nothing is dispatched, although onAction has already run.
                if (timerState != null) {
                    UUID goalId = timerState.taskId;
                    // The pause command carries the user id from the session identity, or null
                    // when the provider returns no identity.
                    SessionIdentity identity = readingTimerViewModel.sessionProvider.getIdentity();
                    if (identity == null) {
                        identityUserId = null;
                    } else {
                        identityUserId = identity.getUserId();
                    }
                    // The timer state's taskId fills the command's goal id slot.
                    readingTimerViewModel.dispatch(new PauseTaskCommand(identityUserId, goalId), false);
                    return;
                }
                return;
            default:
                controls.onAction.invoke();
                controls.getViewModel().startTimer();
                return;
        }
    }
}
