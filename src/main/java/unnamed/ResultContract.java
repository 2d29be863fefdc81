package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The activity-result contract TaskCalendarFragment registers (LauncherRegistration names its type). Kind 3 opens
 * the task editor for a CreateEditTaskArgs through the task editor route and hands back the goal id the saved task
 * belongs to (the editor's RESULT_GOAL_ID extra), or null when nothing was saved.
 */
public final class ResultContract extends ActivityResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return NavigationRouter.createIntentForRoute(context, CreateEditTaskNav.createEditTaskRoute, (CreateEditTaskArgs) input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra("com.fenlania.relax.task_edit.RESULT_GOAL_ID");
    }
}
