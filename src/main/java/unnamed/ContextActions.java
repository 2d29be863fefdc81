package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The goal to-do tab's close action (ActionDispatcher 19, createTodoDependencies' onFinish from
 * GoalDetailsLambda): the fragment's counterpart of ActivityActions.run, it finishes the activity
 * that the fragment's context stands for.
 */
public final class ContextActions {
    private ContextActions() {
    }

    public static void launchFrom(Context context) {
        Activity activity = ViewDragCallback.findActivity(context);
        if (activity != null) {
            activity.finish();
        }
    }
}
