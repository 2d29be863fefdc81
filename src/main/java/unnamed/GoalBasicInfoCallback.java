/*
 * Dispatches activity callbacks by callbackType. Type 0 handles a picked ARGB color; every other
 * value checks a goal-creation effect against the activity's saved-state flag.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;

public final class GoalBasicInfoCallback implements ResultMapper {
    public final CreateGoalBasicInfoActivity activity;
    public final int callbackType;

    public GoalBasicInfoCallback(CreateGoalBasicInfoActivity createGoalBasicInfoActivity, int i) {
        this.callbackType = i;
        this.activity = createGoalBasicInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callbackType;
        CreateGoalBasicInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                int colorArgb = (Integer) obj;
                // While isColorLocked is set, picks are ignored, but the Unit result is still
                // returned.
                if (!activity.isColorLocked) {
                    activity.getViewModel4().applyAction(new SetNoteAction(colorArgb));
                }

                return UnitValue.INSTANCE;
            default:
                GoalCreationBasicEffect state = (GoalCreationBasicEffect) obj;
                int i2 = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                // A null effect throws NullPointerException here; otherwise the effect is held while
                // the activity state is saved (as the other editors' release checks do).
                state.getClass();
                // True once the fragment manager has saved state, after which fragment
                // transactions are no longer allowed.
                return activity.getSupportFragmentManager().isStateSaved();
        }
    }
}
