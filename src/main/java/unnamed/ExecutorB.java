package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a controller works for: the activity itself and the lifecycle the controller follows
 * (TimerActivity hands itself to its NotificationAccessController; the payment coroutine opens
 * Alipay's PayTask on the same activity).
 */
public final class ExecutorB {
    public final ComponentActivity activity;
    public final LifecycleOwner lifecycleOwner;

    public ExecutorB(ComponentActivity activity) {
        this.activity = activity;
        this.lifecycleOwner = activity;
    }
}
