package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

/** Back press on the add-goal-review screen: sent to its view model as DismissClicked. Only kind 0 is built. */
public final class AddGoalReviewBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final AddGoalReviewActivity activity;

    public AddGoalReviewBackPressedCallback(int kind, AddGoalReviewActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.getViewModel().dispatch(DismissClicked.INSTANCE);
    }
}
