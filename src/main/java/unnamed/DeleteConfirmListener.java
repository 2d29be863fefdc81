/*
 * Confirms a goal deletion: a click closes the popup and sends the delete action for the stored
 * goal id to the goal details view model.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final AnchoredPopup dialog;
    public final GoalDetailsActivity activity;
    public final long goalId;

    public DeleteConfirmListener(AnchoredPopup dialog, GoalDetailsActivity activity, long goalId) {
        this.dialog = dialog;
        this.activity = activity;
        this.goalId = goalId;
    }

    @Override
    public final void onClick(View view) {
        int zeroValue = GoalDetailsActivity.ZERO_VALUE;
        // Dismissed first, so the popup closes before the view model handles the deletion.
        this.dialog.dismiss();
        GoalDetailsViewModel viewModel = this.activity.getViewModel();
        DeleteGoalAction action = DeleteGoalAction.INSTANCE;
        viewModel.handle(this.goalId, action);
    }
}
