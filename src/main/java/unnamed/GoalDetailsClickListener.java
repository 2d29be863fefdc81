package unnamed;

import android.view.View;

import com.fenlania.relax.databinding.GoalPopupMenuContentBinding;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

/**
 * GoalDetailsActivity's header clicks, by kind: 0 the back button closes the screen, 2 the title
 * and 3 the description ask for the goal action (requestGoalAction), as the old screen edited the
 * goal from both. Kind 1 is the more button: the goal menu (as the goal card's, PostedAction 14), its rows as the
 * shown goal's action plan allows; completing asks GoalPeriodClickListener for the confirmation, edit asks for the
 * goal action as kinds 2 and 3, cancel complete reports ConfirmMarkGoalTodo for its confirmation, resume submits
 * ResumeGoal and pause PauseGoalCommand for today (the goals tab's pause), sort order reports TaskRefreshEffect (the
 * screen's sort order sheet, TaskSortOrderDialog), and delete asks as the completed goals' delete does and then submits
 * GoalDeleteCommand (the goals tab's delete, TaskRelationDao.removeByUuid).
 */
public final class GoalDetailsClickListener implements View.OnClickListener {
    public final GoalDetailsActivity activity;
    public final int kind;

    public GoalDetailsClickListener(GoalDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1: {
                GoalDetailsRenderState state = (GoalDetailsRenderState) this.activity.getViewModel().stateFlow.getValue();
                if (state == null || state.available == null) {
                    return;
                }
                GoalDetailsActionPlan plan = state.available.actions;
                GoalPopupMenuContentBinding menu = GoalPopupMenuContentBinding.inflate(this.activity.getLayoutInflater());
                AnchoredPopup popup = new AnchoredPopup(this.activity.getWindow(), menu.getRoot());
                menu.itemSortOrder.setVisibility(GoalDetailsActivity.visibilityOf(plan.sortVisible));
                menu.itemPause.setVisibility(GoalDetailsActivity.visibilityOf(plan.pauseVisible));
                menu.itemResume.setVisibility(GoalDetailsActivity.visibilityOf(plan.resumeVisible));
                menu.itemComplete.setVisibility(GoalDetailsActivity.visibilityOf(plan.completeVisible));
                menu.itemCancelComplete.setVisibility(GoalDetailsActivity.visibilityOf(plan.cancelCompleteVisible));
                menu.itemComplete.setOnClickListener(new GoalPeriodClickListener(popup, this.activity, plan, state.available, state.routeGeneration));
                menu.itemEdit.setOnClickListener(v -> { popup.dismiss(); this.activity.requestGoalAction(); });
                menu.itemCancelComplete.setOnClickListener(v -> { popup.dismiss(); this.activity.getViewModel().reportTaskAction(state.routeGeneration, new ConfirmMarkGoalTodo(plan.goalId)); });
                menu.itemResume.setOnClickListener(v -> { popup.dismiss(); this.activity.getViewModel().submitOperation(new ResumeGoal(plan.goalId, state.available.clockFacts.today), state.routeGeneration); });
                menu.itemPause.setOnClickListener(v -> { popup.dismiss(); this.activity.getViewModel().submitOperation(new PauseGoalCommand(plan.goalId, state.available.clockFacts.today, java.util.UUID.randomUUID(), System.currentTimeMillis()), state.routeGeneration); });
                menu.itemSortOrder.setOnClickListener(v -> { popup.dismiss(); this.activity.getViewModel().reportTaskAction(state.routeGeneration, TaskRefreshEffect.INSTANCE); });
                menu.itemDelete.setOnClickListener(v -> { popup.dismiss(); new CompletedGoalConfirm(this.activity, 0).ask(plan.title, () -> { this.activity.getViewModel().submitOperation(new GoalDeleteCommand(plan.goalId), state.routeGeneration); return null; }); });
                popup.showRelativeTo(view, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                this.activity.popup = popup;
                return;
            }
            case 2:
            case 3:
                this.activity.requestGoalAction();
                return;
            default:
                throw new IllegalStateException("No goal details click action for kind " + this.kind);
        }
    }
}
