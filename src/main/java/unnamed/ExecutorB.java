package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The screen a controller works for: the activity itself and the lifecycle the controller follows
 * (TimerActivity hands itself to its NotificationAccessController; the payment coroutine opens
 * Alipay's PayTask on the same activity). The checkout host controller's also carries its network
 * check (DispatchFunction 19: whether the activity has an active network with internet capability).
 */
public final class ExecutorB {
    public final ComponentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final Function0 networkCheck;

    public ExecutorB(ComponentActivity activity) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.networkCheck = null;
    }

    /** SubscriptionCheckoutHostController's host: the activity and its network check (kind and flag are not kept). */
    public ExecutorB(ComponentActivity activity, Function0 networkCheck, int kind, boolean flag) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.networkCheck = networkCheck;
    }
}
