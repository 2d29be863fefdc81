package unnamed;

import android.app.Activity;

/**
 * The screens' close action (GoalDetailsProvider's finish handler, TimerActivityFunction 15).
 */
public final class ActivityActions {
    private ActivityActions() {
    }

    public static void run(Activity activity) {
        activity.finish();
    }
}
