/*
 * Passes values observed by GoalDetailsActivity on to it, chosen by kind. Kind 0 takes week-start
 * snapshots, kind 1 takes render states for render, and any other kind takes effect events. Every
 * call returns UnitValue, whatever the branch.
 */
package unnamed;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

public final class GoalDetailsObserver implements ResultMapper {
    public final GoalDetailsActivity activity;
    public final int kind;

    public GoalDetailsObserver(GoalDetailsActivity goalDetailsActivity, int i) {
        this.kind = i;
        this.activity = goalDetailsActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                WeekStartSnapshot weekStartSnapshot = (WeekStartSnapshot) it;
                GoalDetailsActivity goalDetailsActivity = this.activity;
                // Before onResume has set requestContext the snapshot goes to observeGoal; once it
                // is set, later snapshots only update the view model's selection.
                if (goalDetailsActivity.requestContext == null) {
                    // getClass throws on a null snapshot, so a null fails here before it reaches
                    // the activity.
                    weekStartSnapshot.getClass();
                    goalDetailsActivity.observeGoal(weekStartSnapshot);
                } else {
                    GoalDetailsViewModel viewModel = goalDetailsActivity.getViewModel();
                    weekStartSnapshot.getClass();
                    viewModel.updateSelection(weekStartSnapshot);
                }
                break;
            case 1:
                GoalDetailsRenderState renderState = (GoalDetailsRenderState) it;
                // Same null check as above, applied before the state is rendered.
                renderState.getClass();
                this.activity.render(renderState);
                break;
            default:
                EffectEvent event = (EffectEvent) it;
                int i = GoalDetailsActivity.ZERO_VALUE;
                // A null event does nothing; a non-null one only prompts consumePendingEffect,
                // which is not given the event.
                if (event != null) {
                    this.activity.consumePendingEffect();
                    break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
