/*
 * Click handler that closes a popup and asks the goal details view model to confirm completion of
 * a goal. It takes the goal ID from the action-plan item and today's date from the projection's
 * clock facts, and reports both as a ConfirmCompleteGoal tagged with the stored request ID.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

import java.time.LocalDate;
import java.util.UUID;

public final class GoalPeriodClickListener implements View.OnClickListener {
    public final AnchoredPopup dialog;
    public final GoalDetailsActivity activity;
    public final GoalDetailsActionPlan item;
    public final GoalDetailsAvailableProjection holder;
    public final long requestId;

    public GoalPeriodClickListener(AnchoredPopup anchoredPopup, GoalDetailsActivity goalDetailsActivity, GoalDetailsActionPlan goalDetailsActionPlan, GoalDetailsAvailableProjection goalDetailsAvailableProjection, long j) {
        this.dialog = anchoredPopup;
        this.activity = goalDetailsActivity;
        this.item = goalDetailsActionPlan;
        this.holder = goalDetailsAvailableProjection;
        this.requestId = j;
    }

    @Override
    public final void onClick(View view) {
        int i = GoalDetailsActivity.ZERO_VALUE;
        // The popup is dismissed before the action is reported, so it is already closed even if
        // reporting throws.
        this.dialog.dismiss();
        UUID uuid = this.item.goalId;
        LocalDate date = this.holder.clockFacts.today;
        GoalDetailsViewModel viewModel = this.activity.getViewModel();
        ConfirmCompleteGoal confirmCompleteGoal = new ConfirmCompleteGoal(uuid, date);
        viewModel.reportTaskAction(this.requestId, confirmCompleteGoal);
    }
}
