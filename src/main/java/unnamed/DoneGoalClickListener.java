package unnamed;

import android.view.View;

/**
 * The done tab's taps. Kind 0 (the review area) opens the goal's review screen, and does nothing
 * while no goal is loaded; kinds 1, 2 and 3 (the done, undo and quit tabs) select status 0, 1 and 2.
 */
public final class DoneGoalClickListener implements View.OnClickListener {
    public final DoneGoalFragment fragment;
    public final int kind;

    public DoneGoalClickListener(DoneGoalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DoneGoalFragment fragment = this.fragment;
        if (this.kind != 0) {
            fragment.selectStatus(this.kind - 1);
            return;
        }
        GoalDetailsRenderState state = (GoalDetailsRenderState) fragment.getViewModel().stateFlow.getValue();
        GoalDetailsAvailableProjection available = state != null ? state.available : null;
        if (available != null) {
            TaskActions.launchRoute(fragment.requireContext(), available.goalId.toString());
        }
    }
}
