package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs a click action through its view's helper, so that repeated taps run it once.
 */
public final class TrackedClickListener implements View.OnClickListener {
    public final ChartLifecycleHelper tracker;
    public final Function0 action;
    public final int kind;

    public TrackedClickListener(ChartLifecycleHelper tracker, Function0 action, int kind) {
        this.tracker = tracker;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.tracker.post(this.action);
    }
}
