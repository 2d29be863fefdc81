/*
 * Click handler for a goal to-do fragment, where action selects the behavior. Action 0 asks the
 * host's view model to edit the goal being shown, and any other value starts task creation on the
 * host.
 */
package unnamed;

import android.view.View;

import java.util.UUID;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;

    public final GoalTodoFragment host;


    public ClickActionListener(GoalTodoFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The current state snapshot is read at click time. If the state, its available
                // projection or its goal id is null, the click does nothing.
                GoalDetailsRenderState state = (GoalDetailsRenderState) this.host.getViewModel().stateFlow.getValue();
                if (state != null) {
                    GoalDetailsAvailableProjection available = state.available;
                    if (available != null) {
                        UUID goalId = available.goalId;
                        if (goalId != null) {
                            GoalDetailsViewModel viewModel = this.host.getViewModel();
                            EditGoal action = new EditGoal(goalId);
                            // The edit is reported together with the view model's current version.
                            viewModel.reportTaskAction(viewModel.getCurrentVersion(), action);
                            break;
                        }
                    }
                }
                break;
            case 1:
                this.host.onCreateTaskClick();
                break;
            // Values other than 0 and 1 behave like 1.
            default:
                this.host.onCreateTaskClick();
        }
    }
}
