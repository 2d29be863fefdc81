/*
 * Handles the two options of the quantity calculation popup in the task editor: mode 0 picks AddUp
 * and any other mode picks Update. Each click closes the popup and then sends a
 * CalculationTypeChanged with that type to the activity's view model.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class TaskQuantityClickListener implements View.OnClickListener {
    public final CreateEditTaskActivity activity;
    public final AnchoredPopup dialog;
    public final int mode;

    public TaskQuantityClickListener(AnchoredPopup dialog, CreateEditTaskActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String key = CreateEditTaskActivity.TAG;
                // The popup is dismissed before the dispatch, so it is already closed when the
                // view model receives the change.
                this.dialog.dismiss();
                this.activity.getViewModel().dispatch(
                        new CalculationTypeChanged(TaskQuantityProgressCalculationType.AddUp));
                return;
            default:
                String defaultKey = CreateEditTaskActivity.TAG;
                this.dialog.dismiss();
                this.activity.getViewModel().dispatch(
                        new CalculationTypeChanged(TaskQuantityProgressCalculationType.Update));
        }
    }
}
