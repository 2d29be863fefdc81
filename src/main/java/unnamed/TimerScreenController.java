/*
 * Drives the timer screen from the current timer status. onStateChanged reads the status through
 * stateProvider; for a running or paused timer it shows the details layout and restarts the timer
 * coroutine, and otherwise it calls onFinished. Each startTimerJob cancels the previous job before
 * launching a new one in the given lifecycle scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class TimerScreenController {
    public final TimerActivityFunction bindingProvider;
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final TimerActivityFunction onFinished;
    public final TimerActivityFunction stateProvider;
    public kotlinx.coroutines.Job timerJob;
    public final VisibilityAnimator transitionHelper;
    public final UiEventTask tickHandler;
    /** Whether the started controls (pause/resume/stop) are shown; the timer renderer sets it from the status. */
    public final kotlinx.coroutines.flow.MutableStateFlow startedControlsShown = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public TimerScreenController(TimerActivityFunction bindingProvider, TimerActivityFunction stateProvider, LifecycleCoroutineScopeImpl lifecycleScope, TimerActivityFunction onFinished) {
        this.bindingProvider = bindingProvider;
        this.stateProvider = stateProvider;
        this.lifecycleScope = lifecycleScope;
        this.onFinished = onFinished;
        this.transitionHelper = new VisibilityAnimator(MotionTokens.controlVisibility, 6);
        this.tickHandler = new UiEventTask(12, this);
    }

    public final void onStateChanged() {
        ControlsMode controlsMode;
        // stateProvider is invoked on every call, so the decision always uses the current status
        // rather than a cached one.
        TimerStatus timerState = (TimerStatus) this.stateProvider.invoke();

        if (timerState instanceof RunningTimerState || timerState instanceof PausedState) {
            controlsMode = ControlsMode.ShowStartedControls;
        } else {
            controlsMode = ControlsMode.Exit;
        }

        // Dispatches on the ControlsMode ordinal: 0 shows the layout and restarts the job, 1 calls
        // onFinished, and any other value goes to ErrorThrower.throwDefault.
        int ordinal = controlsMode.ordinal();
        if (ordinal == 0) {
            applyLayoutTransition();
            startTimerJob();
        } else if (ordinal == 1) {
            this.onFinished.invoke();
        } else {
            ErrorThrower.throwDefault();
        }
    }

    public final void startTimerJob() {
        kotlinx.coroutines.Job cancellable = this.timerJob;
        // Cancelling first keeps a repeated onStateChanged from leaving the earlier timer job
        // uncancelled.
        if(cancellable != null) cancellable.cancel(null);
        // Launched in the lifecycle scope, so the job is also cancelled when that lifecycle is
        // destroyed; SuspendStep with index 26 holds the coroutine body.
        this.timerJob = BuildersKt.launch(this.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(this,  null,  26));
    }

    public final void applyLayoutTransition() {
        // The binding is fetched fresh on each call, and the animator is asked to make
        // detailsLayout visible.
        this.transitionHelper.setVisible(((TimerViewBinding) this.bindingProvider.invoke()).detailsLayout, true, true);
    }

    /** The idle countdown; TimerActivity.onPause stops it. */
    public final SystemBarVisibilityControllerTypes.HideTimer idleTimer = new SystemBarVisibilityControllerTypes.HideTimer();
}
