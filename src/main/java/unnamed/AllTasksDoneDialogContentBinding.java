/*
 * Holds the all-tasks-done dialog's root layout, complete button and title text. They are set once
 * in the constructor and never change; the class does no lookup or inflation itself.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the all-tasks-done dialog (feature_base_goal_all_tasks_done_dialog_content).
 */
public final class AllTasksDoneDialogContentBinding {
    public final LinearLayout root;
    public final Button completeButton;
    public final TextView title;

    public AllTasksDoneDialogContentBinding(LinearLayout root, Button completeButton, TextView title) {
        this.root = root;
        this.completeButton = completeButton;
        this.title = title;
    }
}
