/*
 * Turns clicks in the add-goal review screen into view-model intents. The action code given at
 * construction picks between a dismiss button and a primary button whose intent depends on the
 * current route state.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

public final class AddGoalReviewClickListener implements View.OnClickListener {
    public final int action;
    public final AddGoalReviewActivity activity;

    /**
     * Action 0 wires the dismiss behavior; any other value wires the route-dependent button.
     */
    public AddGoalReviewClickListener(AddGoalReviewActivity addGoalReviewActivity, int action) {
        this.action = action;
        this.activity = addGoalReviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddGoalReviewActivity addGoalReviewActivity = this.activity;
        switch (action) {
            case 0: {
                int flags = AddGoalReviewActivity.DEFAULT_FLAGS;
                addGoalReviewActivity.getViewModel().dispatch(DismissClicked.INSTANCE);
                return;
            }
            default: {
                int flags = AddGoalReviewActivity.DEFAULT_FLAGS;
                // The route is read at click time, so one listener follows route changes without
                // being rebuilt. Ready and confirm routes each dispatch their own intent, idle and
                // finished routes ignore the click, and any other route state falls through to
                // ErrorThrower.throwDefault.
                RouteState routeState = (RouteState) addGoalReviewActivity.getViewModel().routeStore.state.getValue();
                if (routeState instanceof ReadyRoute) {
                    addGoalReviewActivity.getViewModel().dispatch(ReadyActionClicked.INSTANCE);
                    return;
                }
                if (routeState instanceof ConfirmRoute) {
                    addGoalReviewActivity.getViewModel().dispatch(ConfirmActionClicked.INSTANCE);
                    return;
                } else if (ObjectEquality.areEqual(routeState, IdleRoute.INSTANCE) || (routeState instanceof FinishedRoute)) {
                    return;
                } else {
                    ErrorThrower.throwDefault();
                    return;
                }
            }
        }
    }
}
