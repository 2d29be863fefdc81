package unnamed;

import android.view.View;

import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

/**
 * The goal editor's buttons (CreateEditGoalActivity): 0 the create button and 1 the edit button
 * submit the form (handleViewState: save, or reload after a failed load); 2 the back button goes
 * back through the activity's back handling.
 */
public final class GoalEditorClickListener implements View.OnClickListener {
    public final CreateEditGoalActivity activity;
    public final int kind;

    public GoalEditorClickListener(CreateEditGoalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            this.activity.handleViewState();
        }
    }
}
