/*
 * Click handler for one action in a completed goal card's popup: each click dismisses the popup,
 * then turns the card's goal into a view-model event on the CompletedGoalsActivity behind the
 * holder's callbacks. kind picks the event: 0 gives GoalPrimaryActionClicked, 1 gives
 * GoalSecondaryActionClicked and any other value gives GoalTitledActionClicked.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

import java.util.UUID;

public final class GoalActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AnchoredPopup dialog;
    public final GoalCardViewHolder owner;
    public final CompletedGoalCardSnapshot goalItem;

    public GoalActionClickListener(AnchoredPopup anchoredPopup, GoalCardViewHolder goalCardViewHolder, CompletedGoalCardSnapshot completedGoalCardSnapshot, int n) {
        this.kind = n;
        this.dialog = anchoredPopup;
        this.owner = goalCardViewHolder;
        this.goalItem = completedGoalCardSnapshot;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.dialog.dismiss();
                GoalCardCallbacks callbacks = this.owner.callbacks;
                UUID uuid = this.goalItem.goalId;
                // getClass() makes a null callbacks object or goal id fail with
                // NullPointerException before anything is dispatched.
                callbacks.getClass();
                uuid.getClass();
                // The callbacks' delegate must be a CompletedGoalsActivity; any other host makes
                // this cast throw ClassCastException.
                CompletedGoalsActivity activity = (CompletedGoalsActivity) callbacks.delegate;
                int n = CompletedGoalsActivity.INIT_MARKER;
                activity.getViewModel().dispatch(new GoalPrimaryActionClicked(uuid));
                return;
            }

            // Same steps as case 0; only the event type dispatched differs.
            case 1: {
                this.dialog.dismiss();
                GoalCardCallbacks callbacks = this.owner.callbacks;
                UUID uuid = this.goalItem.goalId;
                callbacks.getClass();
                uuid.getClass();
                CompletedGoalsActivity activity = (CompletedGoalsActivity) callbacks.delegate;
                int n = CompletedGoalsActivity.INIT_MARKER;
                activity.getViewModel().dispatch(new GoalSecondaryActionClicked(uuid));
                return;
            }

            default: {
                this.dialog.dismiss();
                GoalCardCallbacks callbacks = this.owner.callbacks;
                UUID uuid = this.goalItem.goalId;
                Resources resources = this.owner.context.getResources();
                resources.getClass();
                String goalTitle = this.goalItem.title;
                // A null or empty title falls back to the R.string.unnamed resource, so the event
                // always carries display text; a title of "" sends the unnamed string.
                String string = goalTitle != null && goalTitle.length() != 0 ? goalTitle : resources.getString(R.string.unnamed);
                string.getClass();
                callbacks.getClass();
                uuid.getClass();
                CompletedGoalsActivity activity = (CompletedGoalsActivity) callbacks.delegate;
                int n = CompletedGoalsActivity.INIT_MARKER;
                activity.getViewModel().dispatch(new GoalTitledActionClicked(string, uuid));
                return;
            }
        }
    }
}
