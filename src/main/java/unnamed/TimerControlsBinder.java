package unnamed;

import com.fenlania.relax.feature.timer.TimerViewModel;
import android.content.Context;
import android.widget.Toast;
import com.fenlania.relax.R;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

/**
 * The timer screen's controls: the mode selector, the start/pause/resume buttons and the
 * countdown duration picker act through it on the timer view model.
 */
public final class TimerControlsBinder {
    public final TimerActivityFunction bindingProvider;
    public final Context context;
    public final TimerActivityFunction viewModelProvider;
    public final LifecycleCoroutineScopeImpl scope;
    public final TimerActivityFunction fragmentManagerProvider;
    /** Runs before a control changes the timer (marks the pending focus while the screen has window focus). */
    public final TimerActivityFunction onAction;
    /** Clears the pending focus and refreshes the system bars. */
    public final TimerActivityFunction focusClear;
    /** When the picker last gave sound and haptic feedback; feedback is limited to one per 80 ms. */
    public long lastHapticTime;
    /**
     * The countdown length in seconds that switching back from count-up restores; starts at the
     * picker's preselected value (5 steps of five minutes).
     */
    public int lastCountdown = 25 * 60;

    public TimerControlsBinder(TimerActivityFunction bindingProvider, Context context, TimerActivityFunction viewModelProvider,
            LifecycleCoroutineScopeImpl scope, TimerActivityFunction fragmentManagerProvider, TimerActivityFunction onAction,
            TimerActivityFunction focusClear) {
        this.bindingProvider = bindingProvider;
        this.context = context;
        this.viewModelProvider = viewModelProvider;
        this.scope = scope;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.onAction = onAction;
        this.focusClear = focusClear;
    }

    public final TimerViewModel getViewModel() {
        return (TimerViewModel) this.viewModelProvider.invoke();
    }

    /** A timer effect that failed to apply (state commit, notification or widget refresh) is reported as a request error. */
    public final void showFailure(TimerNotificationType failure) {
        failure.getClass();
        Toast.makeText(this.context, R.string.error_request_error, 0).show();
    }
}
