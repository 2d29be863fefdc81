/*
 * Holds suspension state for MainActivity.handlePromotionDialogs. result and label persist across
 * suspension, and resuming calls that static method again with the activity and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.feature.main.MainActivity;

import kotlin.coroutines.Continuation;

public final class MainActivityContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered call returns: either its final value or the coroutine
        // suspension marker.
        return MainActivity.handlePromotionDialogs(this.activity, this);
    }
}
