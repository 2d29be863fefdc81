package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;

/**
 * The create-goal basic-info screen's answer from the goal step screen (the ActivityResultOptions 9
 * launcher): the description and dates the step returned (a DraftState, or null when it returned
 * none) are kept in the view model, which hands them to the step again on its next launch
 * (ActivityEffectHandler, OpenGoalEditor). A null answer keeps the draft it had.
 */
public final class GoalStepResultCallback implements ActivityResultCallback {
    public final CreateGoalBasicInfoActivity activity;

    public GoalStepResultCallback(CreateGoalBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (result != null) {
            this.activity.getViewModel4().draft = (DraftState) result;
        }
    }
}
