package unnamed;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

/**
 * The task editor's effect-runner hold check: effects wait while the screen's fragment state is
 * saved, so no dialog is shown after onSaveInstanceState (kind 4, the only kind built).
 */
public final class CreateEditTaskCallback implements ResultMapper {
    public final CreateEditTaskActivity activity;
    public final int kind;

    public CreateEditTaskCallback(CreateEditTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effect) {
        return this.activity.getSupportFragmentManager().isStateSaved();
    }
}
