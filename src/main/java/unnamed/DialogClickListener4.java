package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import com.fenlania.relax.feature.timer.TimerActivity;

import java.util.UUID;

/**
 * One listener for three popup actions, chosen by kind. Every branch dismisses the popup after it
 * acts.
 */
public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    public final CrashReportManager crashReportManager;
    public final TaskSnapshot taskSnapshot;
    public final AnchoredPopup anchoredPopup;

    /**
     * This constructor always chooses kind 2, the default branch.
     */
    public DialogClickListener4(CrashReportManager crashReportManager, AnchoredPopup anchoredPopup, TaskSnapshot taskSnapshot) {
        this.kind = 2;
        this.crashReportManager = crashReportManager;
        this.anchoredPopup = anchoredPopup;
        this.taskSnapshot = taskSnapshot;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        TaskSnapshot taskSnapshot = this.taskSnapshot;
        AnchoredPopup anchoredPopup = this.anchoredPopup;
        CrashReportManager crashReportManager = this.crashReportManager;
        switch (i) {
            // Clears the stored goal value for the task's detail entry.
            case 0:
                ((TimerStateController) crashReportManager.baseDir).storeGoalValue(taskSnapshot.detail.entry.getUuid(), null);
                anchoredPopup.dismiss();
                return;
            case 1: {
                TimerStateController timerStateController = (TimerStateController) crashReportManager.baseDir;
                UUID uuid = taskSnapshot.header.getUuid();
                uuid.getClass();
                // Reading the field makes sure TimerActivity's static state is initialised first.
                int timerInit = TimerActivity.initMarker;
                ProfileUtils.startTimerActivity(((ActivityHolder) timerStateController.delegate).activity.getContext(), uuid);
                anchoredPopup.dismiss();
                return;
            }
            default: {
                // The coroutine runs in the activity's lifecycle scope, so it is tied to that
                // lifecycle.
                BuildersKt.launch(ResultUnwrapper.getLifecycleScope(((ActivityHolder) crashReportManager.priorityReportsDir).activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(crashReportManager, taskSnapshot, null, 3));
                anchoredPopup.dismiss();
                return;
            }
        }
    }

    /**
     * Any kind other than 0 or 1 takes the default branch.
     */
    public DialogClickListener4(CrashReportManager crashReportManager, TaskSnapshot taskSnapshot, AnchoredPopup anchoredPopup, int i) {
        this.kind = i;
        this.crashReportManager = crashReportManager;
        this.taskSnapshot = taskSnapshot;
        this.anchoredPopup = anchoredPopup;
    }
}
