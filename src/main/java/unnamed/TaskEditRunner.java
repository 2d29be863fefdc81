/*
 * Action for the task create/edit screen that binds a ReadyState2 to the activity when invoked.
 * Mode 0 calls only bindState. Every other mode calls bindState and then bindActions on the same
 * state, in that order. Each call returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class TaskEditRunner implements Function0 {
    /**
     * Set at construction; it decides whether invoke also binds actions.
     */
    public final int mode;
    public final CreateEditTaskActivity activity;
    public final ReadyState2 state;

    public TaskEditRunner(CreateEditTaskActivity createEditTaskActivity, ReadyState2 readyState2, int i) {
        this.mode = i;
        this.activity = createEditTaskActivity;
        this.state = readyState2;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        ReadyState2 readyState2 = this.state;
        CreateEditTaskActivity createEditTaskActivity = this.activity;
        switch (this.mode) {
            case 0:
                String str = CreateEditTaskActivity.TAG;
                createEditTaskActivity.bindState(readyState2);
                return unitValue;
            default:
                String str2 = CreateEditTaskActivity.TAG;
                createEditTaskActivity.bindState(readyState2);
                createEditTaskActivity.bindActions(readyState2);
                return unitValue;
        }
    }
}
