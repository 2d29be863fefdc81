package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs a view's click action once the view has handled the current frame, and only one at a time:
 * taps that come while an action waits are dropped. release takes a waiting action back.
 */
public final class ChartLifecycleHelper {
    public final View view;
    public final ClickSchedule state;
    public Runnable pendingCallback;

    public ChartLifecycleHelper(View view) {
        this.view = view;
        this.state = new ClickSchedule();
    }

    public final void post(Function0 action) {
        if (this.state.scheduled) {
            return;
        }
        this.state.scheduled = true;
        MultiTaskRunnable callback = new MultiTaskRunnable(this, 9, action);
        this.pendingCallback = callback;
        this.view.post(callback);
    }

    public final void release() {
        Runnable callback = this.pendingCallback;
        if (callback != null) {
            this.view.removeCallbacks(callback);
        }
        this.pendingCallback = null;
        this.state.scheduled = false;
    }
}
