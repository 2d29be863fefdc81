/*
 * Click handler shared by the two buttons of the goal basic-info step: the type fixed at
 * construction picks which single action it forwards to the activity's view model.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;

public final class GoalBasicInfoClickListener implements View.OnClickListener {
    public final int type;
    public final CreateGoalBasicInfoActivity activity;

    public GoalBasicInfoClickListener(CreateGoalBasicInfoActivity createGoalBasicInfoActivity, int i) {
        this.type = i;
        this.activity = createGoalBasicInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 (the back button) asks to discard; any other type (the next-step button) goes on.
        switch (this.type) {
            case 0:
                int i = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                // Each click sends the shared ResetAction instance; the listener keeps no state
                // beyond its type and activity.
                this.activity.getViewModel4().applyAction(ResetAction.INSTANCE);
                return;
            default:
                int i2 = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                this.activity.getViewModel4().applyAction(NextAction.INSTANCE);
                return;
        }
    }
}
