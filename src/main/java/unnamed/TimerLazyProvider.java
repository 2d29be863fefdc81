/*
 * Supplies timer screen objects on demand, by kind. Kind 0 returns the activity's binding. Any
 * other kind builds a screen controller tied to the activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.timer.TimerActivity;

public final class TimerLazyProvider implements Function0 {
    public final int kind;
    public final TimerActivity activity;

    public TimerLazyProvider(TimerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TimerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                TimerViewBinding binding = activity.binding;
                // A binding that is still null is reported as uninitialized, so this branch never
                // returns null.
                if (binding != null) { return binding;
                } else { ObjectEquality.throwUninitialized("binding"); throw null; }
            default:
                int flags = TimerActivity.DEFAULT_FLAGS;
                // Every call builds a new controller with three activity callbacks and the
                // activity's lifecycle scope.
                return new TimerScreenController(new TimerActivityFunction(activity, 13), new TimerActivityFunction(activity, 14),
                        CommonUtils5.getLifecycleScope(activity), new TimerActivityFunction(activity, 15));
        }
    }
}
