package unnamed;

import android.view.View;

/**
 * The quantity task-done sheet's buttons: kind 0 is the complete button, kind 1 the close button.
 * Both close the sheet; the sheet itself changes no task state.
 */
public final class TaskDoneClickListener implements View.OnClickListener {
    public final TaskDoneDialogFragment fragment;
    public final int kind;

    public TaskDoneClickListener(TaskDoneDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
