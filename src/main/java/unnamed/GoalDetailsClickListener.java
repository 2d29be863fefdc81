package unnamed;

import android.view.View;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

/**
 * GoalDetailsActivity's header clicks, by kind: 0 the back button closes the screen, 2 the title
 * and 3 the description ask for the goal action (requestGoalAction), as the old screen edited the
 * goal from both. Kind 1 is the more button, whose menu is not written yet.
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
            case 2:
            case 3:
                this.activity.requestGoalAction();
                return;
            default:
                throw new IllegalStateException("No goal details click action for kind " + this.kind);
        }
    }
}
